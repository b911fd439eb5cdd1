/*
 * Response flag telling whether the user has an order, false by default.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckUserHasSendOrder(var hasOrder: Boolean = false): ResultData()
