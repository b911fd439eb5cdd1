/*
 * Reply to the corner query, holding the in-transit carpooling order count as a string.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspOrderCarpoolingListCorner(
        /**
         * 零担拼单运输中数量
         */
        var orderCarpoolingTransportCount: String? = null
) : ResultData()
