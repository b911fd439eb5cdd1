/*
 * Sends orderId and heavy through BaseOrderRequest to the coupon-money endpoint; the reply parses
 * as BaseRsp of PolicyyActivityCouponMoney.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryPolicyyActivityCouponMoney(
    var orderId: String? = "",
    var heavy: String? = "",
) : BaseOrderRequest<BaseRsp<PolicyyActivityCouponMoney>>("oms-app/carrier/common/queryPolicyyActivityCouponMoney")
