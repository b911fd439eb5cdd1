package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Reward gas response; both string fields default to empty, though a response may still set them
 * null.
 */
data class RewarGasdRatio(
    var rewarGasdRatio: String?  = "", //1-奖励中加气比例 6-奖励中实拉重量小于等于运单重量 2-奖励中加气金额
    var rewarGasdRatioMoney: Double  = 0.0, //奖励中加气油卡金额 保留两位小数
    var awardOilCardState: String?  = "" //0-油卡待领取  1-油卡已领取（校验中）  2-油卡已领取   3-油卡领取失败
) : ResultData()
