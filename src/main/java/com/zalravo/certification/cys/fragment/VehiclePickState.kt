/*
 * Pick state for one vehicle id: orderPick starts false, and orderPickVisible starts true.
 */
package com.zalravo.certification.cys.fragment

data class VehiclePickState(
    var vehicleId: String = "",
    var orderPick: Boolean = false,
    var orderPickVisible: Boolean = true
)
