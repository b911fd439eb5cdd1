/*
 * Data class pairing a mutable string id with a string value.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.bean

data class VehicleLeghtType(
    var id: String,
    var value: String
)
