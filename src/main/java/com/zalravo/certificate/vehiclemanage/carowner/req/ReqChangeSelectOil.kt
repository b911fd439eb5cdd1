/*
 * Request that sends a vehicle id and its oil-selection flag to the carrierBoss updateSelectOil
 * path, with the response typed as BaseRsp<ResultData>.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqChangeSelectOil(
    var vehicleId: String? = "",//车辆id
    var selectOil: String? = ""//选油标识
):BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrierBoss/updateSelectOil"){

}
