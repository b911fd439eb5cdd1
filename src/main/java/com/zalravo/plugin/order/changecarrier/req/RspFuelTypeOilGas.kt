package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 油气企业数据返回数据
 */
class RspFuelTypeOilGas(
        /**
         * 油气企业状态码 0否 1是
         */
        var fuelTypeOilGasState: String = ""
) : ResultData()
