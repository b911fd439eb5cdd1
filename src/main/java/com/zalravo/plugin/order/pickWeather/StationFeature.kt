/*
 * One station marker with geometry, id, type and properties, all nullable.
 */
package com.zalravo.plugin.order.pickWeather

data class StationFeature(
    var geometry: StationGeometry? = null,
    var id: String? = null,
    var type: String? = null,
    var properties: StationProps? = null
)
