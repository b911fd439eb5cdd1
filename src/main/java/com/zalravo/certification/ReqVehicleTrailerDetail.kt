package com.zalravo.certification

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//选择车辆参数
class ReqVehicleTrailerDetail(
    //车辆Id
    var trailerVehicleId: String? = null
) : BaseNewRequest<BaseRsp<VehicleTrailerDetailBean>>("mms-app/vehicle/queryVehicleTrailerDetail")
