/*
 * One evaluation config item; ReqOrderAddEvaluate sends a list of these back.
 */
package com.zalravo.user.evaluate.req

data class RspQueryEvaluationConfigV2(
    var evaluationConfigId: String = "",
    var configName: String = "",
    var isChoose: String = "",//false
    var itemName: String = "",
)
