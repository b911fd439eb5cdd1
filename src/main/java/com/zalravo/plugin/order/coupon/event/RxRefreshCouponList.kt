package com.zalravo.plugin.order.coupon.event

/**
 * 刷新优惠券列表，只有类型相同的列表刷新
 */
class RxRefreshCouponList(val type: Int)
