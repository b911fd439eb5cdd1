/*
 * Request for queryExceptionVehicle, typed with BaseRsp<ExceptionVehicleDto>; vehicleId is a body
 * property, so it starts empty and must be assigned after construction.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryExceptionVehicle : BaseOrderRequest<BaseRsp<ExceptionVehicleDto>>(
    "oms-app/order/exception/queryExceptionVehicle"
) {
    /**
     * 当前承运商车辆ID
     */
    var vehicleId: String = ""

}
