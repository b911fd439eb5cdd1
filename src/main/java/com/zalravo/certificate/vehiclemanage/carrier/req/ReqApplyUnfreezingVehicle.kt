package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @description： 申请车辆解冻
 */
class ReqApplyUnfreezingVehicle(
    var vehicleId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/applyUnfreezingVehicle")
