/*
 * Result data shaped like CheckVehicleBodyLicenseOcr: success marker, plate number, total weight,
 * empty by default.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

data class CheckVehicleOcr(
        var isSuccessful: String = "",//1代表消息成功
        var plateNumber: String = "",
        var totalWeight: String = ""
) : ResultData()
