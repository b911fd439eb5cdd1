/*
 * Result data carrying only a transport business number, empty by default.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

data class CheckVehicleTransportLicenseOcr(
    var transportBusinessNo: String = ""
):ResultData()
