package com.zalravo.certificate.vehiclemanage

import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆是否存在
 */
data class VehicleExistRsp(var data: String = ""): ResultData()
