/*
 * Sends order, set, driver and vehicle ids to the user-and-vehicle state check, each defaulting to
 * an empty string; the reply wraps ReqUserAndVehicleStates.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryUserAndVehicleStates(
    var orderId: String? = "",
    var setId: String? = "",
    var driverUserId: String? = "",
    var vehicleId: String? = "",
) : BaseOrderRequest<BaseRsp<ReqUserAndVehicleStates>>("oms-app/carrier/common/queryUserAndVehicleStates")
