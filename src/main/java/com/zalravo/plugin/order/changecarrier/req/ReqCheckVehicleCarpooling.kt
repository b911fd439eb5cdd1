package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 车货合同拼单检测
 */

class ReqCheckVehicleCarpooling (
    var orderCarpoolingId: String? = null,
    var plateNumber: String? = null
) : BaseNewRequest<BaseRsp<RspCheckVehicleCarpooling>>("oms-app/orderChange/checkVehicleCarpooling")
