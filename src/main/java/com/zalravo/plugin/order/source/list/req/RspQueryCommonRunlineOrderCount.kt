/*
 * Response payload carrying the common runline order count as a string, empty by default.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCommonRunlineOrderCount(var orderCount: String = "") : ResultData()
