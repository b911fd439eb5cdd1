/*
 * Groups station features under a type name; both fields default to null.
 */
package com.zalravo.plugin.order.pickWeather

data class StationGeoCollection(
    var type: String? = null,
    var features: List<StationFeature>? = null
)
