/*
 * Same fields as the body-license OCR request, but sent to checkVehicleLicenseOcr and expecting a
 * CheckVehicleOcr result; all three fields default to empty strings.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckVehicleLicenseOcr(
        var url: String? = "",
        var vehicleFlag: String? = "",
        var licenseType: String? = ""
) : BaseNewRequest<BaseRsp<CheckVehicleOcr>>("mms-app/whiteUrl/vehicle/checkVehicleLicenseOcr")
