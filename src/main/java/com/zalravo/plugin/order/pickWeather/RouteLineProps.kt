/*
 * Traffic data for a route line: distance defaults to 0.0, status to null.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteLineProps(
    // 此状态持续的距离
    var tmc_distance: Double = 0.0,
    // 路况状态
    var tmc_status: String? = null
)
