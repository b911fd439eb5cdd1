/*
 * Request that asks for a vehicle's audit to be hastened; its response is typed as
 * BaseRsp<RspHastenAudit>.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqVehicleHastenAudit(
    var vehicleId: String? = "",//车辆id
):BaseNewRequest<BaseRsp<RspHastenAudit>>("mms-app/vehicle/hastenAudit"){

}
