/*
 * Response extending ResultData that carries one licenseState string, empty when unset.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

class RspQualificateState : ResultData() {
    var licenseState = ""
}
