/*
 * Pairs a non-null vehicle id with its plate number.
 */
package com.zalravo.plugin.driver.oil.entity

data class EplateNumber(var vehicleId: String, var plateNumber: String)
