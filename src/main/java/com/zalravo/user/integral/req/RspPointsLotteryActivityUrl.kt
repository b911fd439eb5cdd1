package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

/**
 *@description: 积分抽奖活动地址
 */
data class RspPointsLotteryActivityUrl(var url: String? = ""): ResultData()
