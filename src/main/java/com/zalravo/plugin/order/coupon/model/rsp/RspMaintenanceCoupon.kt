package com.zalravo.plugin.order.coupon.model.rsp

/**
 * 描述：保养优惠券
 */
data class RspMaintenanceCoupon(
    //优惠券编号
    var couponCode: String = "",
    //优惠券名称
    var couponName: String = "",
    //优惠券类型 名称
    var couponTypeName: String = "",
    //面值
    var couponUnitMoney: String = "",
    //是否允许重复使用 0 否，1 是
    var haveAllowRepeat: String = "",
    //状态(0-未领取 1-已领取 2-已使用 3-已关闭 4-过期)
    var isUse: String = "",
    //有效金额
    var minMoney: String = "",
    //失效日期 yyyy.MM.dd
    var validityTime: String = "",
    //折扣比例
    var discountRatioStr: String = "",
    //优惠券类型编号
    var couponTypeId: String = "",
    //折扣比例
    var discountRatio: String = "",
    //优惠券类型 【1现金券，2折扣券】
    var discountType: String = "",
    //使用规则
    var instructions: String = ""
)
