/*
 * Parameterless request for all customer-capital account books; WisdomCutAccountModule reads its
 * accountList.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqWisdomCutAccount : BaseWisdomRequest<BaseRsp<RspWisdomCutAccountV1>>("pps-app/customerCapital/queryAccountBooksAll")
