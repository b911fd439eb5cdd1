package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 交易指定数据查询
 */
data class RspAcquirerOilCorrelationSumMoney(
    val noConsumeOilMoney: String = "", //未消费额
    val awardOilGasMoney: String = "", //补贴消费额
    val awardMoney: String = "", //累计补贴额
) : ResultData()
