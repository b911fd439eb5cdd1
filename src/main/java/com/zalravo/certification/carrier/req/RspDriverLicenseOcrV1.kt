/*
 * Wraps the driver's license OCR fields as the nullable data of a ResultData response.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspDriverLicenseOcrV1(
    var data: RspDriverLicenseOcr? = null
) : ResultData()
