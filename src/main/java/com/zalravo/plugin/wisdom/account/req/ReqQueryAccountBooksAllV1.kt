/*
 * Parameterless request for all recharge account books; the response body is parsed as
 * RspQueryAccountBooksAllV1.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqQueryAccountBooksAllV1 : BaseWisdomRequest<BaseRsp<RspQueryAccountBooksAllV1>>("pps-app/account/recharge/queryAccountBooksAll")
