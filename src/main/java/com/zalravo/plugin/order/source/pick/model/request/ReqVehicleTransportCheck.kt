/*
 * Checks a plate number against an order model; the reply is a bare ResultData with no payload
 * type.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqVehicleTransportCheck @JvmOverloads constructor(
    var plateNumber: String? = "",
    var orderModel: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/vehicleTransportCheck")
