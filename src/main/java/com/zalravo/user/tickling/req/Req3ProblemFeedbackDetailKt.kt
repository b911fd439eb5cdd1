/*
 * Turns a feedback detail's state code into its display label.
 */
@file:JvmName("Req3ProblemFeedbackDetailKt")

package com.zalravo.user.tickling.req

/**
 * 状态  1-已提交 2-处理中 3-已完成
 */
fun RspProblemFeedbackDetail.formatState() : String{

    // Any unknown code gives an empty string.
    return when(state){
        "1" -> "已提交"
        "2" -> "处理中"
        "3" -> "已完成"
        else -> ""
    }
}
