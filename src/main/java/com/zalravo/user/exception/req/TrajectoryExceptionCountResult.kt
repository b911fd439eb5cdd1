/*
 * Wraps a count response in ResultData, with total starting at 0 until set.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.ResultData

data class TrajectoryExceptionCountResult(
    var total: Int? = 0
) : ResultData()
