package com.zalravo.certificate.vehiclemanage.bean

/**
 * True only when proofPicture1RiskAudit is exactly "10"; a null or any other value means not
 * expired.
 */
fun VehicleDetailsBean.expired(): Boolean {
    return "10" == proofPicture1RiskAudit
}
