/*
 * Extends ResultData with one string field, integralNumber, empty by default.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.ResultData

data class ReadTipsInfo(
    var integralNumber: String = ""
): ResultData()
