/*
 * Pairs a proof type, defaulting to CYS_PROVE, with an optional mutable list of vehicle pictures
 * that stays null until set.
 */
package com.zalravo.certification.cys.fragment

import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.ProveEnum

data class VehicleNoPassFileState(
    var proveEnum: ProveEnum = ProveEnum.CYS_PROVE,
    var imgs: MutableList<VehicleDetailsBeanPicture>? = null
)
