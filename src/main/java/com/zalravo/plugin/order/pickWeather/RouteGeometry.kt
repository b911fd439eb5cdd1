/*
 * Carries a route's line features and a type string, both nullable.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteGeometry(
    var features: List<RouteLineFeature>? = null,
    var type: String? = null
)
