/*
 * Holds one route line's shape as nested coordinate lists plus a type name.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteLineGeometry(
    var coordinates: List<List<Double>>? = null,
    var type: String? = null
)
