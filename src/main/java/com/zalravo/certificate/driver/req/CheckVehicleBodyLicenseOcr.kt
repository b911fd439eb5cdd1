/*
 * Result data with a success marker, plate number and total weight, all empty by default.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

data class CheckVehicleBodyLicenseOcr(
    var isSuccessful: String = "",//1代表消息成功
    var plateNumber: String = "",
    var totalWeight: String = ""
) : ResultData()
