/*
 * Request for the user's credit score, typed to reply with RspQueryUserCreditScore.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryUserCreditScore(var orderId: String = "") : BaseOrderRequest<BaseRsp<RspQueryUserCreditScore>>("ims-app/creditscore/queryUserCreditScore")
