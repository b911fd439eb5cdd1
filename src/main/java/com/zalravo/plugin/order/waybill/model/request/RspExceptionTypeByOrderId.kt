/*
 * Holds monitor id and examine state as nullable strings, default empty.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspExceptionTypeByOrderId(
        var monitorId: String? = "",
        var examineState: String? = "") : ResultData()
