/*
 * Reply body holding a user's maintenance coupon counts by status, each count defaulting to zero.
 */
package com.zalravo.plugin.order.coupon.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspMaintenanceCouponNum(
    var userId: String = "", //用户id
    var unusedCoupon: Int = 0, //待使用数量
    var usedCoupon: Int = 0, //已使用数量
    var expiredCoupon: Int = 0 //已过期数量
) : ResultData() {
}
