/*
 * Vehicle transport-check result; the flag defaults to null and continuation to false.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class RspAssignVehicleTransportCheck(
        var isTransportFlag: String? = null,
        var isContinueAssign: Boolean = false
) : ResultData()
