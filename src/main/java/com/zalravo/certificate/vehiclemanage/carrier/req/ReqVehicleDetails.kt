package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Fetches one vehicle's details as VehicleDetailsBean; vehicleId defaults to null when not
 * supplied.
 */
class ReqVehicleDetails(var vehicleId: String? = null) : BaseNewRequest<BaseRsp<VehicleDetailsBean>>("mms-app/vehicle/detail")
