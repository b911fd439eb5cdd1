/*
 * Response holding oil income and station counts, each defaulting to zero.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespCheckOilIncome(
    var oilIncomeCount:Int = 0,
    var stationCount:Int= 0
) : ResultData()
