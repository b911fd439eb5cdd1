/*
 * A ResultData response carrying a temporary token.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * token defaults to null.
 */
data class RspGetTempToken(
        /**临时令牌**/
        var token: String? = null
) : ResultData() {
}
