/*
 * Maps a problem-list item's state code to its display label.
 */
@file:JvmName("Req1QueryProblemFeedbackPageKt")

package com.zalravo.user.tickling.req

/**
 * 状态  1-已提交 2-处理中 3-已完成
 */
fun RspProblemListData.formatState(): String {
    // Codes other than 1, 2 or 3 give an empty string.
    return when (state) {
        "1" -> "已提交"
        "2" -> "处理中"
        "3" -> "已完成"
        else -> ""
    }
}
