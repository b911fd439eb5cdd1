/*
 * Holds a vehicle's unit, type, length and load, all stored as mutable strings.
 */
package com.zalravo.tender.req

data class DataTenderDetailVehicle(
    var unit:String="",
    var vehicleType:String="",
    var vehicleLength:String="",
    var vehicleLoad:String=""
)
