package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取车牌号奖励比例
 */
data class RspQueryOrderCardConfig(
    var electricityType: String = "",
    var electricityCalculateType: String = "",
    var electricityRatio: String = "",
    var electricityMoney: String = "",//电子车牌奖励金额
    var newEnergyType: String = "",
    var newEnergyCalculateType: String = "",
    var newEnergyRatio: String = "",
    var newEnergyMoney: String = ""//新能源车辆奖励金额
) : ResultData()
