/*
 * Formatting helpers that turn an RspSettle into display text: driver and plate separated by
 * spaces, a labelled order id, the money followed by a grey unit suffix, and the cargo name joined
 * to the load.
 */
@file:JvmName("ReqSettleKt")

package com.zalravo.plugin.wisdom.req.settle

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun RspSettle.showDriverPlateNumber(): String = "$driverName    $plateNumber"


fun RspSettle.showOrderId(): String = "运单号：$orderId"


fun RspSettle.showSettleMoney(): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // settleMoney is shown exactly as received, with no formatting or rounding.
    val money = SpannableString(settleMoney)
    val unit = SpannableString("元")
    val unitColor = Color.parseColor("#666666")
    unit.setSpan(
        ForegroundColorSpan(unitColor),
        0,
        unit.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    unit.setSpan(StyleSpan(Typeface.NORMAL), 0, unit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(money).append(unit)
    return builder
}


fun RspSettle.showContent(): String {
    var content = if (TextUtils.isEmpty(cargoName)) "" else cargoName
    // slipLoad falls back to "--", so unit is never empty and the separator is always added; for
    // example, an empty cargo and an empty load give "|--".
    val unit = if (TextUtils.isEmpty(slipLoad)) "--" else slipLoad
    if (TextUtils.isEmpty(unit).not()) {
        content += "|$unit"
    }
    return content
}
