package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 车老板处理司机挂靠来的车辆：type 1 同意（附自有关系证明），2 拒绝
 */
class ReqHandleVehicle(
    var vehicleId: String? = null,
    var type: String? = null,
    var domesticRelationFlag: String? = null,
    var domesticRelationUrl: String? = null,
    var ownFlag: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrierBoss/handleCteVehicle")
