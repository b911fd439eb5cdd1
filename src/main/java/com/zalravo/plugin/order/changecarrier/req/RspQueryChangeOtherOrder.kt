/*
 * Response with one nullable string flag for other orders, defaulting to null.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryChangeOtherOrder(
    var haveOtherOrder: String? = null,
) : ResultData()
