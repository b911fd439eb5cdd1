/*
 * Holds one coupon record whose fields all arrive as strings, plus extension functions that turn
 * those strings into display text for the coupon list. The threshold text is picked by which of
 * useThreshold and discountMoneyTop are empty. The type checks match comma-separated codes in
 * usedTypes. Amounts and ratios become spannables with a smaller 14dp marker. formatCouponMoney
 * and formatMinMoney write "0" back into an empty field, so calling them changes the record
 * itself.
 */
package com.zalravo.plugin.order.coupon.model.rsp

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zalravo.comm.utils.ex.StringUtil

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

fun RspUserCoupon.discountMoneyTopV1(): String {
    /**
     * Branches are checked in order on emptiness only. For example, useThreshold "50" with an
     * empty cap gives the threshold-with-50 text, while "0" or "-1" falls back to the any-amount
     * text.
     */
    return when {
        "".equals(this.discountMoneyTop) && "".equals(this.useThreshold) -> {
            "任意金额可用"
        }

        this.useThreshold.isNotEmpty() && "".equals(this.discountMoneyTop) -> {
            if (useThreshold!!.toDouble() <= 0F) {
                "任意金额可用"
            } else {
                "满${this@discountMoneyTopV1.useThreshold}元使用"

            }
        }

        "".equals(this.useThreshold) && this.discountMoneyTop!!.isNotEmpty() -> {
            "最多抵用${this@discountMoneyTopV1.discountMoneyTop}元"
        }

        // Both fields set gives the combined text, e.g. threshold "100" and cap "20" puts 100 and
        // 20 in one string.
        this.useThreshold.isNotEmpty() && this.discountMoneyTop.isNotEmpty() -> {
            "满${this@discountMoneyTopV1.useThreshold}元最多抵用${this@discountMoneyTopV1.discountMoneyTop}元"
        }

        else -> {
            "任意金额可用"
        }
    }
}

fun RspUserCoupon.fetchUserTypesOil(): Boolean {
    // Whole tokens are compared, so "14" does not count as "4". Tokens are not trimmed, so "4, 11"
    // holds " 11" and matches only through "4".
    return this.usedTypes.split(",").contains("4") || this.usedTypes.split(",").contains("11")
}

fun RspUserCoupon.fetchUserTypes(): Boolean {
    return this.usedTypes?.split(",")?.contains("8") == true || this.usedTypes?.split(",")
        ?.contains("9") == true
}

fun RspUserCoupon.fetchUserTypesHW(): Boolean {
    return this.usedTypes?.split(",")?.contains("10") == true
}

fun RspUserCoupon.fetchUserTypesYiWai(): Boolean {
    return this.usedTypes?.split(",")?.contains("14") == true
}

@SuppressLint("StringFormatInvalid")
fun RspUserCoupon.formatCouponMoney(): CharSequence {
    // An empty amount is stored back as "0", so the record shows "¥ 0" from then on.
    if (this.couponUnitMoney.isEmpty()) {
        this.couponUnitMoney = "0"
    }
    StringUtil.toDoubleRoundDownString(this.couponUnitMoney, 2)
    val spannableStringBuilder = SpannableStringBuilder()
    val sizeSpan = SpannableString("¥ ")
    // The size is in dp because the second argument is true. It applies only to the "¥ " prefix,
    // and the amount keeps the view's text size.
    sizeSpan.setSpan(
        AbsoluteSizeSpan(14, true),
        0,
        sizeSpan.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.append(sizeSpan)
    spannableStringBuilder.append(this.couponUnitMoney)
    return spannableStringBuilder
}

fun RspUserCoupon.formatDiscountRatio(): CharSequence {
    // A discountType of "1" is shown as a fixed amount. Any other value is shown as a ratio.
    if (this.discountType == "1") {
        return this.formatCouponMoney()
    } else {
        // An unparsable or empty ratio becomes 0f and takes the full-deduction branch.
        val money = this.discountRatio.toFloatOrNull() ?: 0f
        if (money == 100f) {
            return "全额"
        } else if (money == 0f) {
            return "全额抵扣"
        } else {
            // The visible number comes from discountRatioStr, not from the parsed discountRatio.
            val spannableStringBuilder = SpannableStringBuilder(this.discountRatioStr)
            val sizeSpan = SpannableString("折")
            sizeSpan.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                sizeSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(sizeSpan)
            return spannableStringBuilder
        }
    }
}

fun RspUserCoupon.formatMinMoney(): CharSequence {
    if (this.minMoney.isEmpty()) {
        this.minMoney = "0"
    }
    // An empty field was just set to "0" and gives the any-amount text. A non-numeric value throws
    // here.
    return if (this.minMoney!!.toDouble() <= 0f) {
        "任意金额可用"
    } else {
        String.format("满%s元可用", this.minMoney)
    }
}

fun RspUserCoupon.formatCouponTypeName(): String {
    // Only the first occurrence of the prefix is removed.
    return couponTypeName.replaceFirst("任务类型-", "")
}


fun RspUserCoupon.showOilUseLimit(): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append("自主配油满")
    // When the limit is null or blank, the result is just the prefix text followed by the suffix
    // text.
    if (!oilUseLimit.isNullOrBlank()) {
        val limitLength = SpannableString(oilUseLimit)
        // Colors every character of the limit value blue, leaving the surrounding text in the
        // default color.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#5086FC"))
        limitLength.setSpan(
            colorSpan,
            0,
            oilUseLimit?.length ?: 0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(limitLength)
    }
    spannableStringBuilder.append("元可用")
    return spannableStringBuilder
}
