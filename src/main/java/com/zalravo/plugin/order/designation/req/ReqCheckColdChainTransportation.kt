package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 功能：校验冷链运输
 */
class ReqCheckColdChainTransportation(
    /**
     * 车源id
     */
    var orderId: String = "",
    /**
     * 车辆id
     */
    var vehicleId: String = ""
) : BaseOrderRequest<BaseRsp<CheckColdChainTransportationDto>>("/oms-app/carrier/common/checkColdChainTransportation")
