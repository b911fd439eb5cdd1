/*
 * Request for verifyPaymentResult carrying validateAmt, cardId and realName; the first two are
 * nullable, while realName is not.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqVerifyPaymentResult  : BaseNewRequest<BaseRsp<ResultData>>("pps-app/account/bankCard/verifyPaymentResult") {
    var validateAmt: String? = ""
    var cardId: String? = ""
    var realName: String = ""

}
