/*
 * Response entity extending ResultData with one string flag that defaults to empty.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckOrderChangeInfo(
        var flag: String = ""
) : ResultData()
