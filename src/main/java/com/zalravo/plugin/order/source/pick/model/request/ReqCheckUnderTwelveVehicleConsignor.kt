/*
 * Sends a vehicle ID and consignor user ID to checkUnderTwelveVehicleConsignor and reads a generic
 * ResultData reply inside BaseRsp.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCheckUnderTwelveVehicleConsignor(
    // 车id
    var vehicleId: String? =  "",
    // 货主id
    var consignorUserId: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/checkUnderTwelveVehicleConsignor")
