/*
 * Response model for one NPS scale question, where score holds the scale size as text that
 * NPSTitleViewV1.showData parses into buttons.
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspNPSQuestionnaire(
    var rowsNum: Int = 0,
    var stem: String = "", // 主标题
    var startPosition: String = "", // 左侧文字
    var endPosition: String = "", // 右侧文字
    var score: String = "", // 分数级数
    var questionId: String = "", // 题目id
    var activityId: String = "",
    var answerId: String = "",
    var classification: String? = "",
) : ResultData()
