/*
 * Response payload of ReqQueryFlyingOrderControl, holding flyingOrderState as a plain string.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class ReqQueryFlyingOrderControlData(
    var flyingOrderState: String
) : ResultData()
