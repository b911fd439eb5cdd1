/*
 * Request that submits a redemption code to the coupon redemption endpoint; the reply wraps a
 * nullable ResultData.
 */
package com.zalravo.plugin.order.coupon.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqRedemptionCodeCoupon(
    var redemptionCode: String = "" //兑换码

): BaseOrderRequest<BaseRsp<ResultData?>>("ims-app/coupon/redemptionCodeCoupon")
