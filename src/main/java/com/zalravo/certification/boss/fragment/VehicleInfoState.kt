/*
 * Mutable data holder pairing a vehicle's plate color, plate number and three flags with a
 * matching edit switch for each.
 */
package com.zalravo.certification.boss.fragment

/**
 * Every edit switch defaults to true, so a default instance starts fully editable with
 * emissionShow off.
 */
data class VehicleInfoState(
    var vehicleFlag: Boolean = true,
    var temporary: Boolean = false,
    var weightThan: Boolean = true,
    var plateColor: String = "",
    var plateNumber: String = "",
    //可编辑
    var edit: Boolean = true,
    var editVehicleFlag: Boolean = true,
    var editTemporary: Boolean = true,
    var editWeightThan: Boolean = true,
    var editCarColor: Boolean = true,
    var editPlateNumber: Boolean = true,
    var emissionShow: Boolean = false,
)
