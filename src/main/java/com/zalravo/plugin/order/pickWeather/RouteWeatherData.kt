/*
 * Route weather result built on ResultData. It holds two station marker collections, the
 * bad-weather route lines, the weather markers and the arrival time, and every field defaults to
 * null.
 */
package com.zalravo.plugin.order.pickWeather

import com.zalravo.comm.http.entity.ResultData

data class RouteWeatherData(
    // 是一个地图标记集合，用于在地图上显示气象站点的观测值
    var station_geo_obs: StationGeoCollection? = null,
    // 到达时间
    var arrival_time: String? = null,
    // 是一个折线集合，用于在地图上显示这条路上不良天气的路段
    var route_geo: List<RouteGeo>? = null,
    // 规划路线上的天气标记物
    var marked_words: List<MarkedWord>? = null,
    // 是一个地图标记集合，用于在地图上显示气象站点的基本信息
    var station_geo: StationGeoCollection? = null
    ) :  ResultData()
