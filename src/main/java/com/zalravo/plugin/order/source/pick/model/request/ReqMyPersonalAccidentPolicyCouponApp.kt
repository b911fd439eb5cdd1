/*
 * Describes the request for the personal accident policy coupon query, whose response is typed as
 * an EPolicyCoupon wrapped in BaseRsp.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon

/**
 * Both fields are non-null Strings with no defaults, so every caller must pass an order id and a
 * guarantee fee.
 */
class ReqMyPersonalAccidentPolicyCouponApp(
    var orderId: String,  // 名称:订单id  类型:String
    var guaranteeFee:String
) : BaseNewRequest<BaseRsp<EPolicyCoupon>>("oms-app/carrier/common/queryMyPersonalAccidentPolicyCouponApp")
