/*
 * Response holding the driver and vehicle details, including a nested VehicleDto, before a carrier
 * change.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is nullable and defaults to null.
 */
data class RspQueryBeforeChangeDriverAndVehicle(
    var driverUserId: String? = null,
    var driverMobile: String? = null,
    var driverUserName: String? = null,
    var vehicleId: String? = null,
    var plateNumber: String? = null,
    var vehicleDto: VehicleDto? = null,
    var fuelTypeStr: String? = null,
) : ResultData()
