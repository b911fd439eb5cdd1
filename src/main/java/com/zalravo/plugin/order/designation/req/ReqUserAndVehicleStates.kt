/*
 * Holds user and vehicle risk-state strings as ResultData; every field defaults to empty, not
 * null.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class ReqUserAndVehicleStates(
        var userAndVehicleRiskStates: String = "",
        var riskLimitationDelistFlag: String = "",
        var isOperation: String = "",
        var handlePage: String = ""
) : ResultData()
