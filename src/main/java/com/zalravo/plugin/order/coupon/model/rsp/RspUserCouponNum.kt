package com.zalravo.plugin.order.coupon.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 用户优惠券类型分类数量
 */
data class RspUserCouponNum(
        var userId: String = "",
        //未使用券的数量
        var unusedCoupon: Int = 0,
        //已经使用券的数量
        var usedCoupon: Int = 0,
        //已过期券的数量
        var expiredCoupon: Int = 0,
) : ResultData()
