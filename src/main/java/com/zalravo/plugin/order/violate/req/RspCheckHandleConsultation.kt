/*
 * Response body that carries a nullable Boolean flag.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckHandleConsultation(
    var flag: Boolean?
): ResultData()
