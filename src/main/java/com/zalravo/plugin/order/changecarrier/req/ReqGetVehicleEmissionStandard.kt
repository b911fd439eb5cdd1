/*
 * Targets the vehicle getVehicleEmissionStandard path and replies with RspVehicleEmissionStandard.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Both fields lack defaults, so callers must pass them, though either may be null.
 */
data class ReqGetVehicleEmissionStandard(
        var allowType: String?,
        var vehicleId: String?
) : BaseOrderRequest<BaseRsp<RspVehicleEmissionStandard>>("mms-app/vehicle/getVehicleEmissionStandard")
