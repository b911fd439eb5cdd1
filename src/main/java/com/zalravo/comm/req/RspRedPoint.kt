package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Response model for the red point. showFlag is Y or N and defaults to empty.
 */
data class RspRedPoint(
    var showFlag: String = "", // 显示 Y 不显示N
    var noConsumeOilMoney: String = ""//未消费油补
) : ResultData()
