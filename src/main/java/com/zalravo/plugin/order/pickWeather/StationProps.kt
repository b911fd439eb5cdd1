/*
 * Holds one station's weather readings, place names and life indices as nullable mutable fields,
 * plus a helper that turns the fractional level into an Int.
 */
package com.zalravo.plugin.order.pickWeather

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled in later;
 * levelInt truncates, so a level of 2.7 gives 2.
 */
data class StationProps(
    var rain: String? = null,
    var vis: String? = null,
    var temp: String? = null,
    var pr: String? = null,
    var districtCn: String? = null,
    var level: Double? = null,
    var nameCn: String? = null,
    var provCn: String? = null,
    var wd: String? = null,
    var data_source: String? = null,
    var datetime: String? = null,
    var station: String? = null,
    var time_cost: Double? = null,
    var weather: String? = null,
    var ph: String? = null,
    var ws: String? = null,
    var distance_m: Double? = null,
    var cloud: String? = null,
    var car_wash_index: String? = null,
    var dressing_index: String? = null,
    var cold_index: String? = null
) {
    // 等级取整，为空时返回 0
    fun levelInt(): Int = level?.toInt() ?: 0
}
