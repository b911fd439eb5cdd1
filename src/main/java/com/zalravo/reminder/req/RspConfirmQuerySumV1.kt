/*
 * Response wrapper whose nested object carries the pending-confirmation sum.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RspConfirmQuerySumV1(
    var AccountConfirmingSumDto: RspConfirmQuerySumV2? = null
): ResultData()
