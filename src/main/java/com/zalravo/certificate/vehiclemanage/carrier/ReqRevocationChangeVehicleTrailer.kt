/*
 * Request carrying a trailer vehicle id (empty by default) for the revocationChangeVehicleTrailer
 * endpoint, typed to return a BaseRsp of ResultData.
 */
package com.zalravo.certificate.vehiclemanage.carrier

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqRevocationChangeVehicleTrailer(var trailerVehicleId: String? = "") :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/revocationChangeVehicleTrailer")
