/*
 * Carries the full detail of one problem feedback as a response type built on ResultData.
 */
package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor, and an unset
 * field stays an empty string rather than null.
 */
data class RspProblemFeedbackDetail(
    var feedbackId: String = "",
    var problemId: String = "",
    var memberNM: String = "",
    var createdTimeStr: String = "",
    var contacter: String = "",
    var contacterPhone: String = "",
    var orderId: String = "",
    var problemDescription: String = "",
    var state: String = "",
    var registerMobile: String = "", //	问卷追踪联系手机号
    var userNm: String = "",  //	问卷追踪联系名称
    var pfUrls: String = "",  //	凭证缩略图集合Base64编码串  以';'区分
    var problemTag: String = ""//	反馈标签
) : ResultData()
