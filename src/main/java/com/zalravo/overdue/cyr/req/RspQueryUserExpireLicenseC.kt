/*
 * Groups a vehicle's plate number and id with its nullable list of license entries.
 */
package com.zalravo.overdue.cyr.req

data class RspQueryUserExpireLicenseC(var plateNumber: String? = null,
                                      var vehicleId: String? = null,
                                      var vehicleLicense: List<RspQueryUserExpireLicenseB>? = null)
