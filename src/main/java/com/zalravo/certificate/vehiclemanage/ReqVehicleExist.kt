package com.zalravo.certificate.vehiclemanage

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 判断车辆是否存在
 */
class ReqVehicleExist(var plateNumber: String = "") : BaseNewRequest<BaseRsp<VehicleExistRsp>>("mms-app/vehicle/plateNumberExist")
