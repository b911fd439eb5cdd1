/*
 * Result payload holding the pending-confirmation piece count as text.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RspConfirmQuerySumV2(
    var packCountSum: String = "" // 待确认件数
): ResultData()
