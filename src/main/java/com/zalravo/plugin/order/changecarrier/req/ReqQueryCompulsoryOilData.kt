/*
 * Targets queryCompulsoryOilData for one order and vehicle, replying with
 * RspQueryCompulsoryOilData.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Both ids are non-null with no defaults, so callers must supply each.
 */
data class ReqQueryCompulsoryOilData(
        var orderId: String,
        var vehicleId: String
) : BaseOrderRequest<BaseRsp<RspQueryCompulsoryOilData>>("oms-app/orderChange/queryCompulsoryOilData")
