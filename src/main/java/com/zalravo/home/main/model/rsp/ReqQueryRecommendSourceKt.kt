/*
 * Extension functions that turn a RspRecommendSourceItem into display text. The start and end
 * addresses come from the province, city and district fields, and the price, freight-type and
 * remaining-amount text is styled with Android spans. Most of them branch on orderModel "1", which
 * swaps the price for a fixed label or for nothing and selects a different drawable. Colors are
 * parsed from hex literals on every call, and the size spans are in dp.
 */
@file:JvmName("ReqQueryRecommendSourceKt")

package com.zalravo.home.main.model.rsp

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Uses the city unless it is empty or equal to 市辖区, and the province otherwise. A space is added
 * only when that first part is non-empty. For example, city "", province P and district D give "P
 * D", while city, province and district all empty give "".
 */
fun RspRecommendSourceItem.formatStartAddress(): String {
    val builder = StringBuilder()
    if (despatchCity != "市辖区" && despatchCity.isNotEmpty()) {
        builder.append(despatchCity)
    } else {
        builder.append(despatchPro)
    }
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(despatchDis)
    return builder.toString()
}

/**
 * Applies the same city-or-province rule as formatStartAddress to the deliver fields.
 */
fun RspRecommendSourceItem.formatEndAddress(): String {
    val builder = StringBuilder()
    if (deliverCity != "市辖区" && deliverCity.isNotEmpty()) {
        builder.append(deliverCity)
    } else {
        builder.append(deliverPro)
    }
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(deliverDis)
    return builder.toString()
}


/**
 * When orderModel is "1", returns a plain label. Otherwise it picks a label by freightType ("0"
 * versus every other value, including empty), then adds the price in red at 15dp bold and the unit
 * character at 14dp.
 */
fun RspRecommendSourceItem.formatPrice(): CharSequence {
    if (orderModel == "1") {
        return "报价中"
    }
    val builder = SpannableStringBuilder()
    if (freightType == "0") {
        builder.append("包车价")
    } else {
        builder.append("单价")
    }
    val priceSpannalbeStr = SpannableString(this@formatPrice.price)
    // The end of the span is exclusive, so the unit appended afterwards does not take on the red
    // color.
    priceSpannalbeStr.setSpan(
        ForegroundColorSpan(Color.parseColor("#d9676b")),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    priceSpannalbeStr.setSpan(
        AbsoluteSizeSpan(15, true),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    priceSpannalbeStr.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(priceSpannalbeStr)
    // The unit gets only a size span, so it keeps the default text color.
    val yuanSpannableStr = SpannableString("元")
    yuanSpannableStr.setSpan(
        AbsoluteSizeSpan(14, true),
        0,
        yuanSpannableStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(yuanSpannableStr)
    return builder
}


/**
 * Uses the same price styling as formatPrice but with no leading label, and returns empty text
 * instead of a label when orderModel is "1".
 */
fun RspRecommendSourceItem.formatPriceLogin(): CharSequence {
    if (orderModel == "1") {
        return ""
    }
    val builder = SpannableStringBuilder()

    val priceSpannalbeStr = SpannableString(this@formatPriceLogin.price)
    priceSpannalbeStr.setSpan(
        ForegroundColorSpan(Color.parseColor("#d9676b")),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    priceSpannalbeStr.setSpan(
        AbsoluteSizeSpan(15, true),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    priceSpannalbeStr.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        priceSpannalbeStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(priceSpannalbeStr)
    val yuanSpannableStr = SpannableString("元")
    yuanSpannableStr.setSpan(
        AbsoluteSizeSpan(14, true),
        0,
        yuanSpannableStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(yuanSpannableStr)
    return builder
}

/**
 * Only orderModel "1" selects the first icon; any other value, including empty, selects the
 * second.
 */
@DrawableRes
fun RspRecommendSourceItem.getOrderModelResId(): Int {
    return if (this.orderModel == "1") {
        R.drawable.home_main_source_item_ic_vie
    } else {
        R.drawable.home_main_source_item_ic_rob
    }
}

/**
 * For orderModel "1", returns fixed text in grey at 13dp. Otherwise freightType "0" and "1" map to
 * labels and every other value to "", whereas formatPrice labels every non-"0" value.
 */
fun RspRecommendSourceItem.formatFreightType(): CharSequence {
    if (orderModel == "1") {
        val builder = SpannableStringBuilder()
        val vieSpannableStr = SpannableString("报价中...")
        vieSpannableStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")), 0, vieSpannableStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        vieSpannableStr.setSpan(
            AbsoluteSizeSpan(13, true), 0, vieSpannableStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(vieSpannableStr)
        return builder
    }
    return when (freightType) {
        "0" -> {
            "包车价"
        }
        "1" -> {
            "单价"
        }
        else -> {
            ""
        }
    }
}

/**
 * Builds a prefix, the remaining amount in dark grey, and a unit chosen by cargoCategory: "1"
 * gives one unit and any other value gives the other.
 */
fun RspRecommendSourceItem.formatBatchCount(): CharSequence {
    val builder = SpannableStringBuilder()
    // An empty remainWeight is replaced by "0" before it reaches the formatter, so the amount is
    // never blank.
    val ds = if (remainWeight.isEmpty()) {
        "0"
    } else {
        remainWeight
    }
    builder.append(SpannableString("还剩 "))
    val spannableStr = SpannableString(StringUtil.toDoubleRoundDownString(ds, 4))
    spannableStr.setSpan(
        ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableStr.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(spannableStr)
    if (cargoCategory == "1") {
        builder.append(" 吨")
    } else {
        builder.append(" 方")
    }
    return builder
}
