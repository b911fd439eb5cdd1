package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @param count  过了调度确认时间的  未对账的  数量
 * @param totalMoney 过了调度确认时间的  未对账的  总额
 * @param notStatementMoney 未对账总额
 */
data class RspQueryNoStatementCount(
    var count: String? = null,
    var totalMoney: String? = null,
    var notStatementMoney: String? = null
) : ResultData()
