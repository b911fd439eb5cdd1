/*
 * Response body that carries a count, held as a string.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

data class Rsp1QueryBreachApplyCount(
    var count: String = "", //次数
): ResultData()
