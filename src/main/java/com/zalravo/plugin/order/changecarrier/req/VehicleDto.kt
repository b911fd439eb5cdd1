/*
 * Wraps one nullable fuel type, which is null unless set.
 */
package com.zalravo.plugin.order.changecarrier.req

data class VehicleDto(
        var fuelType: String? = null
)
