/*
 * Result data carrying only a plate number, empty by default.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

data class DataPlateNumber(
    var plateNumber: String = ""
) : ResultData()
