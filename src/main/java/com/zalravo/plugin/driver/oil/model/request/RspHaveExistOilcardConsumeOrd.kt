package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 返回司机是否存在可消费的加油卡订单
 */
class RspHaveExistOilcardConsumeOrd(
    /**
     * 可消费的订单数量：大于0则表示存在可消费的订单
     */
    val num: String? = null
) : ResultData() {
    // 大于0标识存在订单
    fun consume() = num?.isNotEmpty() == true && num.toDouble() > 0.0
}
