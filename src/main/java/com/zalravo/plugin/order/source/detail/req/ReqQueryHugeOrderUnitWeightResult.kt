/*
 * Reply body for that request; unitWeight is a nullable string.
 */
package com.zalravo.plugin.order.source.detail.req

import com.zalravo.comm.http.entity.ResultData

data class ReqQueryHugeOrderUnitWeightResult(
    var unitWeight: String? = null
) : ResultData()
