/*
 * Queries the oms-app order path queryVehicleExistLocationFlag for one vehicle.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * vehicleId defaults to null here, not an empty string, and the response type wraps
 * RspVehicleExistLocationFlag.
 */
class ReqQueryVehicleExistLocationFlag(var vehicleId: String? = null) :
    BaseNewRequest<BaseRsp<RspVehicleExistLocationFlag>>("oms-app/order/carrier/queryVehicleExistLocationFlag") {
}
