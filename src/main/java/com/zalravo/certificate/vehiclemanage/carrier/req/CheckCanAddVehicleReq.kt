/*
 * Request for the mms-app/vehicle/checkCanAddVehicle path, whose reply type is BaseRsp wrapping
 * CheckCanAddVehicleRes.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class CheckCanAddVehicleReq(
    val data: String? = null,
) : BaseNewRequest<BaseRsp<CheckCanAddVehicleRes>>("mms-app/vehicle/checkCanAddVehicle")
