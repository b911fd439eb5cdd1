/*
 * Gives a station's position as a flat coordinate list and a type name.
 */
package com.zalravo.plugin.order.pickWeather

data class StationGeometry(
    var coordinates: List<Double>? = null,
    var type: String? = null
)
