/*
 * Holds the driver's on-way flag returned by ReqQueryOnWayFlagOfDriver.
 */
package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.ResultData

data class ReqQueryOnWayFlagOfDriverParam(var onWayFlag : String = "") : ResultData()
