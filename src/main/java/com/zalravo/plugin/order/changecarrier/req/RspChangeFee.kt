/*
 * Carries a change-fee response as a single Double that defaults to 0.0 when unset.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspChangeFee(
    var changeFee: Double = 0.0
) : ResultData()
