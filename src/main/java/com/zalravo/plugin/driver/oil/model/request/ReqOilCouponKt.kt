/*
 * Extension functions that turn RspOilCoupon fields into card text and size or colour spans, plus
 * userOK, the usability test that ReqOilCoupon.cacheResponse uses when counting coupons.
 * formatDiscountRatio hands discountType "1" over to formatCouponMoney. formatCouponMoney and
 * formatMinMoney write "0" back into the coupon when their field is empty.
 */
@file:JvmName("ReqOilCouponKt")

package com.zalravo.plugin.driver.oil.model.request

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zalravo.comm.utils.ex.StringUtil

fun RspOilCoupon.showOilUseLimit(): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder()
    stringBuilder.append("自主配油满")
    if (oilUseLimit.isNullOrBlank().not()) {
        val ss = SpannableString(oilUseLimit)
        val span = ForegroundColorSpan(Color.parseColor("#5086FC"))
        // Only the limit value is coloured; the fixed prefix and suffix stay in the default
        // colour.
        ss.setSpan(span, 0, oilUseLimit?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(ss)
    }
    stringBuilder.append("元可用")
    return stringBuilder
}

fun RspOilCoupon.discountMoneyTopV1(): String {
    return when {
        // Having both a cap and a threshold shows the threshold together with the cap.
        discountMoneyTop.isNotEmpty() && useThreshold.isNotEmpty() -> "满${useThreshold}元最多抵用${discountMoneyTop}元"
        // With a threshold of 100 and no cap this gives "满100元使用"; if both are empty, any amount
        // qualifies.
        useThreshold.isNotEmpty() -> "满${useThreshold}元使用"
        discountMoneyTop.isNotEmpty() -> "最多抵用${discountMoneyTop}元"
        else -> "任意金额可用"
    }
}

fun RspOilCoupon.formatDiscountRatio(): CharSequence {
    if (discountType == "1") {
        return formatCouponMoney()
    }
    // The elvis is evaluated before ==, so an unparseable ratio becomes 0f and is not shown as
    // full; only an empty ratio or exactly 100 shows "全额".
    if (discountRatio.isEmpty() || discountRatio.toFloatOrNull() ?: 0f == 100f) {
        return "全额"
    }

    val builder = SpannableStringBuilder(discountRatioStr)
    val ss = SpannableString("折")
    // The size is in dip because the second argument is true, so "折" is drawn at 14dp after the
    // ratio text.
    ss.setSpan(AbsoluteSizeSpan(14, true), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(ss)
    return builder
}

fun RspOilCoupon.formatCouponMoney(): CharSequence {
    //没有面额时按0处理
    if (couponUnitMoney.isEmpty()) {
        couponUnitMoney = "0"
    }
    StringUtil.toDoubleRoundDownString(couponUnitMoney, 2)
    val builder = SpannableStringBuilder()
    val ss = SpannableString("¥ ")
    ss.setSpan(AbsoluteSizeSpan(14, true), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(ss)
    builder.append(couponUnitMoney)
    return builder
}

fun RspOilCoupon.formatMinMoney(): CharSequence {
    if (minMoney.isEmpty()) {
        minMoney = "0"
    }
    // "200.00" becomes "满200元可用", while "200.50" has no ".00" to cut and stays whole.
    return "满" + minMoney.substringBeforeLast(".00") + "元可用"
}

/**
 * A coupon counts as usable only if all three flags match.
 */
fun RspOilCoupon.userOK(): Boolean {
    return haveUsed.equals("0")//未使用的券
            && haveExpire.equals("0")//未过期的券
            && isUse.equals("1")
}
