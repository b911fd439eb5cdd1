/*
 * Pairs a route's summary description with its geometry; either may stay null.
 */
package com.zalravo.plugin.order.pickWeather

data class RouteGeo(
    var description: RouteDescription? = null,
    var geometry: RouteGeometry? = null
)
