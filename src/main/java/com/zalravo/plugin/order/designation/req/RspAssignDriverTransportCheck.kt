/*
 * Driver transport-check result as ResultData; its flag stays null unless set.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class RspAssignDriverTransportCheck(
        var isTransportFlag: String? = null
) : ResultData()
