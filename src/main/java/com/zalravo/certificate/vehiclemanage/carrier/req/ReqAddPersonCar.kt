/*
 * Request for mms-app/vehicle/addPersonCar sending a vehicle id and two URLs, each null unless
 * set; the reply type is BaseRsp<ResultData>.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddPersonCar(
    var vehicleId: String? = null,
    var personCarUrl1: String? = null,
    var personCarUrl2: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/addPersonCar") {
}
