/*
 * Extensions on RspZeroAssumeList that turn its state code and totals into display values. They
 * supply a state label, two batch-button switches and a styled summary line.
 */
@file:JvmName("ReqZeroAssumeListKt")

package com.zalravo.plugin.order.zeroAssume.model.request

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Codes 0 to 5 map to labels running from default to terminated; a null or unknown code gives an
 * empty string.
 */
fun RspZeroAssumeList.getStateStr(): String {
    return when (orderCarpoolingState) {
        "0" -> "默认"
        "1" -> "待装货"
        "2" -> "运输中"
        "3" -> "已卸货"
        "4" -> "已完成"
        "5" -> "已终止"
        else -> ""
    }
}

/**
 * True for states 0 to 3; completed, terminated, null or unknown codes hide it.
 */
fun RspZeroAssumeList.getBatchApplyShow(): Boolean {
    return when (orderCarpoolingState) {
        "0", "1", "2", "3" -> true
        "4", "5" -> false
        else -> false
    }
}


/**
 * Narrower than getBatchApplyShow: state 3 (unloaded) also returns false.
 */
fun RspZeroAssumeList.getBatchChangeShow(): Boolean {
    return when (orderCarpoolingState) {
        "0", "1", "2" -> true
        "3", "4", "5" -> false
        else -> false
    }
}


fun RspZeroAssumeList.getDesStr(): CharSequence {
    var total = ""
    // Tonnage and volume join with no separator, so 12 and 30 give "12吨30方"; an empty part is
    // skipped.
    total = if (!TextUtils.isEmpty(totalTonnageStr)) "${totalTonnageStr}吨" else total
    total = if (!TextUtils.isEmpty(totalVolumeStr)) "$total${totalVolumeStr}方" else total
    val number = if (!TextUtils.isEmpty(childOrderNum)) "$childOrderNum" else ""
    val spaNumber = SpannableStringBuilder()
    val numberStr = SpannableString(number)
    val desStr = SpannableString("笔配货拼单｜共$total")
    numberStr.apply {
        setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    desStr.apply {
        setSpan(ForegroundColorSpan(Color.parseColor("#555555")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // The count goes first, so childOrderNum 5 yields "5笔配货拼单｜共12吨30方". The count and the rest are
    // both bold but in different colours.
    spaNumber.append(numberStr).append(desStr)
    return spaNumber
}
