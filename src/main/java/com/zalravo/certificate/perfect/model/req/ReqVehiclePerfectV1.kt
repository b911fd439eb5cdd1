/*
 * Request to the submitExpiredLicense path that carries the vehicle id and one proof picture URL,
 * both defaulting to empty strings.
 */
package com.zalravo.certificate.perfect.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqVehiclePerfectV1 : BaseNewRequest<BaseRsp<ResultData?>?>("/mms-app/vehicle/submitExpiredLicense") {

    var vehicleId: String? = ""  //车辆id
    var proofPictureUrl1: String? = ""   //证明图片
}
