/*
 * Sends an image URL with vehicle and license-type flags to the vehicle-body license OCR path,
 * expecting a CheckVehicleBodyLicenseOcr result; fields default to empty strings, not null.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckVehicleBodyLicenseOcr(
        var url: String? = "",
        var vehicleFlag: String? = "",
        var licenseType: String? = ""
) : BaseNewRequest<BaseRsp<CheckVehicleBodyLicenseOcr>>("mms-app/whiteUrl/vehicle/checkVehicleBodyLicenseOcr")
