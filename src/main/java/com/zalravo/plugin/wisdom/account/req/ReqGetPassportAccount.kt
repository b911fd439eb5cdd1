/*
 * Request for the passport account endpoint, keyed by subsidiaryId, whose reply carries
 * RspGetPassportAccount.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqGetPassportAccount(
        var subsidiaryId: String? = ""
) : BaseWisdomRequest<BaseRsp<RspGetPassportAccount>>("pps-app/passport/account/getPassportAccount")
