/*
 * Transport-license OCR request that carries an image URL plus the logged-in member's name.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckVehicleTransportLicenseOcr(
        var url: String? = "",
        var memberName: String? = ""
) : BaseNewRequest<BaseRsp<CheckVehicleTransportLicenseOcr>>("mms-app/whiteUrl/vehicle/checkVehicleTransportLicenseOcr") {

    /**
     * Overwrites memberName with the current login's name just before the base class builds the
     * parameters, so any value the caller set is discarded.
     */
    override fun buildParam(): Any {
        memberName = CommServer.getUserServer().login.memberName
        return super.buildParam()
    }

}
