/*
 * Result payload extending ResultData with an integralNumber string that is empty by default.
 */
package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.ResultData

data class RxAddRunLineScore(var integralNumber: String = "") : ResultData()
