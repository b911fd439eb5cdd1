/*
 * Mutable holder for a vehicle id, two option flags, their visibility switches and a verify value.
 */
package com.zalravo.certification.boss.fragment

/**
 * Both options start visible, but only selectOil starts selected.
 */
data class VehiclePickOilState(//加油信息
    var vehicleId: String = "",
    var orderPick: Boolean = false,
    var selectOil: Boolean = true,
    var orderPickVisible: Boolean = true,
    var selectOilVisible: Boolean = true,
    var orderVerifyValue: String = "0",
)
