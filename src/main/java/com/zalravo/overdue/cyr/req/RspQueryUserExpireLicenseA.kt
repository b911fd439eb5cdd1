/*
 * Response body extending ResultData with nullable lists of user licenses and per-vehicle license
 * groups.
 */
package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserExpireLicenseA(var userData: List<RspQueryUserExpireLicenseB>? = null,
                                      var vehicleData: List<RspQueryUserExpireLicenseC>? = null) : ResultData()
