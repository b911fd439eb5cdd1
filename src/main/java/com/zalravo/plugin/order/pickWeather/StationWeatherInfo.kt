/*
 * Holds one mutable weather reading; its text fields default to empty, risk to a new RiskInfo, and
 * timeCost and level to null.
 */
package com.zalravo.plugin.order.pickWeather

data class StationWeatherInfo(
    var datetime: String = "",
    var weatherCode: String = "",
    var weatherText: String = "",       // 天气文字
    var temp: String = "",              // 温度
    var risk: RiskInfo = RiskInfo(),
    var timeCost: Double? = null,
    var level: Int? = null
)
