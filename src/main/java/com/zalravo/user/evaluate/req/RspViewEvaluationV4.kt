package com.zalravo.user.evaluate.req

/**
 * 点击评价页面
 */
data class RspViewEvaluationV4(

        var orderId: String = "",//订单id
        var score: String = "0", //总得分
        var remark: String = "", //评价备注
        var evaluationItemsList: MutableList<RspQueryEvaluationConfigV2> = mutableListOf() //评价项目列表
)
