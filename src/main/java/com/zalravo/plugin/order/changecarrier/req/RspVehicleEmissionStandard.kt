package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆排放标准 返回实体
 **/
data class RspVehicleEmissionStandard(
    var emissionStandard:String = "" //车辆排放标准
):ResultData()
