/*
 * Sends one image url to the plate-number OCR path, expecting DataPlateNumber back.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqOcrPlateNumber(
    var url: String? = "",
) : BaseNewRequest<BaseRsp<DataPlateNumber>>("mms-app/vehicle/ocrPlateNumber")
