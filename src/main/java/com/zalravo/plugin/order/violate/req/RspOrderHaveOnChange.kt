/*
 * Response entity extending ResultData with a nullable onChangeFlag, null until set.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspOrderHaveOnChange(
        var onChangeFlag: String? = null
) : ResultData()
