/*
 * Describes one weather station with its place, distance in metres and two optional
 * StationWeatherInfo readings, passInfo and nowInfo.
 */
package com.zalravo.plugin.order.pickWeather

/**
 * Every property has a default, so a no-argument instance can be built, with both readings null.
 */
data class StationWeatherVo(
    var nameCn: String = "",            // 名称
    var provCn: String = "",            // 省
    var districtCn: String = "",        // 区/县
    var stationId: String = "",         // 站点 ID
    var distanceM: Double = 0.0,        // 距离（米）
    var lng: Double = 0.0,              // 经度
    var lat: Double = 0.0,              // 纬度
    var passInfo: StationWeatherInfo? = null,
    var nowInfo: StationWeatherInfo? = null
)
