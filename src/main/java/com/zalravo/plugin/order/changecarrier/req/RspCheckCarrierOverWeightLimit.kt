/*
 * Response giving vehicle load, total weight and plate number, each nullable and null by default.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckCarrierOverWeightLimit(
    var vehicleLoad: String? = null,
    var totalWeight: String? = null,
    var plateNumber: String? = null
) : ResultData()
