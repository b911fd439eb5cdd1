/*
 * Holds one coupon from the list query and turns its fields into display text. The money and
 * discount formatters add a 14dp unit span, and cash coupons reuse the money format.
 */
package com.zalravo.plugin.order.coupon.model.rsp

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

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

fun RspMaintenanceCoupon.formatCouponMoney(): CharSequence {
    /**
     * This writes back into the coupon, so later reads of couponUnitMoney also see "0".
     */
    if (this.couponUnitMoney.isEmpty()) {
        this.couponUnitMoney = "0"
    }
    val sizeSpan = SpannableString("¥ ")
    sizeSpan.setSpan(AbsoluteSizeSpan(14, true), 0, sizeSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    /**
     * For "50" this gives "¥ 50", with only the "¥ " part at 14dp.
     */
    return SpannableStringBuilder().append(sizeSpan).append(this.couponUnitMoney)
}

fun RspMaintenanceCoupon.formatDiscountRatio(): CharSequence {
    if (this.discountType == "1") {
        return this.formatCouponMoney()
    }
    // A ratio that does not parse counts as 0 and so shows 全额抵扣.
    val money = this.discountRatio.toFloatOrNull() ?: 0f
    if (money == 100f) {
        return "全额"
    } else if (money == 0f) {
        return "全额抵扣"
    }
    val sizeSpan = SpannableString("折")
    sizeSpan.setSpan(AbsoluteSizeSpan(14, true), 0, sizeSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Any other ratio shows discountRatioStr with a 14dp 折 after it.
    return SpannableStringBuilder(this.discountRatioStr).append(sizeSpan)
}

fun RspMaintenanceCoupon.formatMinMoney(): CharSequence {
    if (this.minMoney.isEmpty()) {
        this.minMoney = "0"
    }
    return if (this.minMoney.toDouble() <= 0f) "任意金额可用" else String.format("满%s元可用", this.minMoney)
}

fun RspMaintenanceCoupon.formatCouponTypeName(): String {
    // Removes only the first match of the prefix, wherever it occurs, so "任务类型-保养" becomes "保养".
    return couponTypeName.replaceFirst("任务类型-", "")
}
