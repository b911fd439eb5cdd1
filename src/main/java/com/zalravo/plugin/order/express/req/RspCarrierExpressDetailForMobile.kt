/*
 * Holds one carrier shipment's express details and a list of detail items, as ResultData.
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class RspCarrierExpressDetailForMobile(
    var expressCompany: String = "",
    var sendType: String = "",
    var state: String = "",
    var plateNumber: String = "",
    var expressNum: String = "",
    var repulseReason: String = "",
    var expressStateStr: String = "",
    var rootArray: List<RspExpressDetailItem> = emptyList()
) : ResultData()
