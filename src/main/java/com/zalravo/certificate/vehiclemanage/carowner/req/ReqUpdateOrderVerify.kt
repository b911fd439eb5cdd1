/*
 * Request that sets a vehicle's order-acceptance check flag through the carrierBoss
 * updateOrderVerify path.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * orderVerify is non-nullable with an empty default, unlike the nullable vehicleId.
 */
data class ReqUpdateOrderVerify(
    var vehicleId: String? = "",//车辆id
    var orderVerify: String = ""//接单校验标识
):BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrierBoss/updateOrderVerify"){

}
