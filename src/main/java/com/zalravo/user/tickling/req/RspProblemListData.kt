/*
 * Holds one problem-feedback list entry: the detail response's fields minus registerMobile, userNm
 * and pfUrls, and without extending ResultData.
 */
package com.zalravo.user.tickling.req

data class RspProblemListData(
    var feedbackId: String = "",
    var problemId: String = "",
    var memberNM: String = "",
    var createdTimeStr: String = "",
    var contacter: String = "",
    var contacterPhone: String = "",
    var orderId: String = "",
    var problemDescription: String = "",
    var state: String = "",
    var problemTag: String = ""
)
