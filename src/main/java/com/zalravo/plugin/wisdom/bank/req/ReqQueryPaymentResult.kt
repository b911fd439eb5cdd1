/*
 * Request carrying cardId and realName, both defaulting to empty, for queryPaymentResult, with
 * replies typed as BaseRsp<RspQueryPaymentResult>.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 支付结果
 */
class ReqQueryPaymentResult : BaseNewRequest<BaseRsp<RspQueryPaymentResult>>("pps-app/account/bankCard/queryPaymentResult") {
    var cardId: String = ""
    var realName: String = ""
}
