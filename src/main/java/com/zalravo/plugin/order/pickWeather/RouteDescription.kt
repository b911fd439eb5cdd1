/*
 * Summarises one route as fuel, distance, time, light and toll totals plus three flags. Every
 * field defaults to zero or false, so a no-argument instance carries empty totals.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteDescription(
    var lowest_tolls: Boolean = false,
    var total_driving_fuel: Double = 0.0,
    var total_fuel_estimate: Double = 0.0,
    var total_startup_fuel: Double = 0.0,
    var total_distance: Double = 0.0,
    var total_idle_fuel: Double = 0.0,
    var total_red_lights: Double = 0.0,
    var total_time: Double = 0.0,
    var total_traffic_lights: Double = 0.0,
    var total_tolls: Double = 0.0,
    var shortest_distance: Boolean = false,
    var shortest_time: Boolean = false
)
