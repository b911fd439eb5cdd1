/*
 * Paged RspVehicleData response, adding a handling flag and an optional abnormal-vehicle list.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.PageList

data class RspPageCar(
    var isNeedHandle: String? = "",
    var abnormalVehicleDtoList: List<RspVehicleData>? = null
) : PageList<RspVehicleData>()
