package com.zalravo.plugin.order.pickWeather

/**
 * @property is_affect 是否有影响
 * @property affect_road 影响的道路
 * @property weather 天气
 */
data class MarkedWord(
    var is_affect: Int = 0,
    var weather: String? = null,
    var affect_road: String? = null
)
