/*
 * Big-carrier request assigning a driver and a vehicle to an order; the ids default to empty
 * strings, and the answer is plain ResultData.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqBigAssignDriverVehicle(
    var orderId: String = "",
    var driverUserId: String = "",
    var vehicleId: String = ""
) :
    BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/bigCarrier/bigAssignDriverVehicle")
