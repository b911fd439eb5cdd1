/*
 * Builds colored error text. dealErrorMsg checks four markers in a fixed priority order and colors
 * the first one found orange through dealMsg1. dealMsg2 then colors each SPLIT_MSG1 occurrence in
 * the text after that marker blue. Messages with none of the four markers go straight to dealMsg2.
 */
package com.zalravo.plugin.wisdom

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

const val SPLIT_MSG1 = "在线客服"
const val SPLIT_MSG2 = "支付中"
const val SPLIT_MSG3 = "相同签约平台下的结算单"
const val SPLIT_MSG4 = "存在结算申请中"
const val SPLIT_MSG5 = "本次结算申请金额超过智运账本可结算金额"

fun String?.dealErrorMsg():SpannableStringBuilder{
    val sb = SpannableStringBuilder()
    // Null or empty input yields an empty builder, never null.
    if(this.isNullOrEmpty()){
        return sb
    }
    if (this.contains(SPLIT_MSG2)) {
        this.dealMsg1(SPLIT_MSG2, sb)
    } else if (this.contains(SPLIT_MSG3)) {
        this.dealMsg1(SPLIT_MSG3, sb)
    } else if (this.contains(SPLIT_MSG4)) {
        this.dealMsg1(SPLIT_MSG4, sb)
    } else if (this.contains(SPLIT_MSG5)) {
        this.dealMsg1(SPLIT_MSG5, sb)
    } else {
        this.dealMsg2(sb)
    }
    return sb
}

fun String.dealMsg1(splitMsg: String, sb: SpannableStringBuilder) {
    if (this.contains(splitMsg)) {
        // For "a" + marker + "b", "a" is appended plain, then the orange marker, then "b" passes
        // through dealMsg2.
        this.split(splitMsg).forEachIndexed { index, s ->
            if (index == 0) {
                sb.append(s)
            } else if (index == 1) {
                val ss = SpannableString(splitMsg)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF790C")),
                    0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(ss)
                s.dealMsg2(sb)
            }
        }
    }
}

fun String?.dealMsg2(sb: SpannableStringBuilder = SpannableStringBuilder()): SpannableStringBuilder {
    if(this.isNullOrEmpty()){
        return sb
    }
    if (this.contains(SPLIT_MSG1)) {
        // With K as SPLIT_MSG1, limit = 2 splits at the first K only and the recursion handles the
        // rest: "xKyKz" gives "x", blue K, then "y", blue K, "z".
        this.split(SPLIT_MSG1, limit = 2).forEachIndexed { index, s ->
            if (index == 0) {
                sb.append(s)
                val ss = SpannableString(SPLIT_MSG1)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#397DFF")),
                    0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(ss)
            } else {
                s.dealMsg2(sb)
            }
        }
    } else {
        sb.append(this)
    }
    return sb
}
