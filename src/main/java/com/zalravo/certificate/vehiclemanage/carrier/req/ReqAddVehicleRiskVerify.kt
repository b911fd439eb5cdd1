/*
 * Request for the carrier addVehicleRiskVerify path, whose reply type is BaseRsp<ResultData>.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * userId defaults to the current login's userId, read once when the object is constructed.
 */
class ReqAddVehicleRiskVerify(
    var userId: String = CommServer.getUserServer().login.userId
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrier/addVehicleRiskVerify") {
}
