package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆转租
 */
data class ReqSubleaseBossVehicle(
        var userId: String = "",
        var vehicleIds: String = "",
        var newBossMobile: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/cteVehicle/subleaseBossVehicle")
