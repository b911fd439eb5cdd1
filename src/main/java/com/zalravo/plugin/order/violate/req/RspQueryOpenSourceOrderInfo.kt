/*
 * Response entity extending ResultData with nullable openSourceFlag and integral strings.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryOpenSourceOrderInfo(
        var openSourceFlag: String? = null,
        var integral: String? = null
) : ResultData()
