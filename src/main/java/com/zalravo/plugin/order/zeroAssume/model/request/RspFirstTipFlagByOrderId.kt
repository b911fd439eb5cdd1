/*
 * Reply for the first-tip-flag query, holding firstFlag as a string.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspFirstTipFlagByOrderId(
        /**
         * 是否是第一单标识，0-不是，1-是
         */
        var firstFlag: String? = null
) : ResultData()
