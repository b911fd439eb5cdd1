/*
 * Response data holding a single nullable special order type string, null by default.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspSpecialOrderType(
    var specialOrderType: String? = null,
) : ResultData()
