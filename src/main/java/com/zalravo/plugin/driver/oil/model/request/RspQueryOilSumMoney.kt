package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**油帐总金额*/
data class RspQueryOilSumMoney(
    /**加油总金额*/
    val oilMoney: String = ""
) : ResultData()
