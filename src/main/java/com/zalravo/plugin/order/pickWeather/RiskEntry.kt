package com.zalravo.plugin.order.pickWeather

// 风险点位
data class RiskEntry(val level: Int, val reasons: List<String>)
