/*
 * Describes one route line with its geometry, type and properties, all nullable.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteLineFeature(
    var geometry: RouteLineGeometry? = null,
    var type: String? = null,
    var properties: RouteLineProps? = null
)
