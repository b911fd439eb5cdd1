/*
 * Picture entry holding a URL, a nullable audit status and text, and operator fields.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

class VehicleDetailsBeanPicture(
        var url: String = "",
        var riskAudit: String? = null,
        var riskAuditText: String? = null,
        var operatorId: String = "",
        var operateName: String = ""
)
