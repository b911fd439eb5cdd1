package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 更换挂车前校验主挂关系
 */
class ReqCheckChangeVehicleTrailer(
    var vehicleId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/checkChangeVehicleTrailer")
