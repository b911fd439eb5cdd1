package com.zalravo.plugin.order.coupon.model.rsp

/**
 * Every field defaults to an empty string, so a missing value reads as "" rather than null; only
 * oilUseLimit stays nullable, which keeps an absent fuel-coupon threshold distinct from an empty
 * one.
 */
data class RspUserCoupon(
    var couponCode: String = "",
    var couponRecordCode: String = "",
    var couponName: String = "",
    var couponTypeName: String = "",
    var couponUnitMoney: String = "",
    var haveAllowRepeat: String = "",
    var isUse: String = "",
    var minMoney: String = "",
    var validityTime: String = "",
    var discountRatioStr: String = "",
    var couponTypeId: String = "",
    var discountRatio: String = "",
    var discountType: String = "",
    var instructions: String = "",
    var merchantType: String = "",
    var usedTypes: String = "",
    var discountMoneyTop: String = "",
    var useThreshold: String = "",
    var createdBy: String = "",
    var oilUseLimit: String? = null, //油品券使用门槛
)
