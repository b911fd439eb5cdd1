/*
 * Response whose only field, the nullable Int hasAppeal, starts as null.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckLocationAppeal(
    var hasAppeal: Int? = null
) : ResultData() {
}
