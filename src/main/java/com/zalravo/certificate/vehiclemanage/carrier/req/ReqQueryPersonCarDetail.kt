package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

// 查询个人车辆详情
class ReqQueryPersonCarDetail(
    var vehicleId: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryPersonCarDetail>>("mms-app/vehicle/queryPersonCarDetail")
