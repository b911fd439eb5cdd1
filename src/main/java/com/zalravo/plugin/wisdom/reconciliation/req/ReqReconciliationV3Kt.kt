/*
 * Builds display values for an already reconciled RspReconciliationV3 row: a route flag, a
 * bar-separated info string and a two-colour batch label.
 */
@file:JvmName("ReqReconciliationV3Kt")

package com.zalravo.plugin.wisdom.reconciliation.req

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

fun RspReconciliationV3.showAddress(): Boolean {
    val builder = StringBuilder()
    builder.append(startPlace)
    builder.append(endPlace)
    return !TextUtils.isEmpty(builder)
}

/**
 * Each block appends money, then a bar and two spaces, when money is non-empty; empty money gives
 * an empty string.
 */
fun RspReconciliationV3.showOrderInfo(): String {
    val sb = StringBuilder()
    if (!TextUtils.isEmpty(money)) {
        sb.append(money)
        sb.append("|  ")
    }
    if (!TextUtils.isEmpty(money)) {
        sb.append(money)
        sb.append("|  ")
    }
    if (!TextUtils.isEmpty(money)) {
        sb.append(money)
        sb.append("|  ")
    }
    if (!TextUtils.isEmpty(money)) {
        sb.append(money)
        sb.append("|  ")
    }
    // Removes only the last bar and keeps the two spaces after it, so a trailing "120|  " ends as
    // "120  ".
    if (sb.endsWith("|  ")) {
        sb.deleteCharAt(sb.length - 3)
    }
    return sb.toString()
}

fun RspReconciliationV3.showBatchNumber():SpannableStringBuilder{
    val builder = SpannableStringBuilder()
    val name = SpannableString("对账批次     ")
    // The label is grey and the value black; exclusive spans do not extend over text appended at
    // their edges.
    name.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    val value = SpannableString(batchNumber)
    value.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, value.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(name).append(value)
    return builder
}
