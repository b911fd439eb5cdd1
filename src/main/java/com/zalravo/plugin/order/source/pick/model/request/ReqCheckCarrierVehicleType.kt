/*
 * Request checking a carrier's vehicle type for a driver and vehicle, answered with a
 * CheckVehicleType payload.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckCarrierVehicleType(var driverUserId: String? = "", var vehicleId: String? = "") : BaseNewRequest<BaseRsp<CheckVehicleType>>("oms-app/carrier/common/checkCarrierVehicleType")
