/*
 * Response holding the pending integral as a nullable string, null by default.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

data class RspGetPendingIntegral(var integral: String? = null) : ResultData()
