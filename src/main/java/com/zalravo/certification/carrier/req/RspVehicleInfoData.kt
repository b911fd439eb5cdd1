package com.zalravo.certification.carrier.req

import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowVehicleTypeTip

/**
 * 车辆信息实体类
 */
data class RspVehicleInfoData(
    var data1: RspIsShowVehicleTypeTip? = null,
    var data2: ReqSaveVehicle? = null
)
