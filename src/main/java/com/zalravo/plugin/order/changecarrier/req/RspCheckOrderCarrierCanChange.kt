/*
 * Response with one String flag whose constructor default is "0".
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckOrderCarrierCanChange(
    var isConsignorLimitFlag: String = "0"
) : ResultData()
