/*
 * Response with three money amounts carried as strings, each defaulting to an empty string.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspAcquirerOilCorrelationSumMoney(
    val noConsumeOilMoney: String = "",
    val awardOilGasMoney: String = "",
    val awardMoney: String = ""
) : ResultData()
