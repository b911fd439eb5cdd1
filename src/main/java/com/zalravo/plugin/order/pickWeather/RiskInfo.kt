/*
 * Holds a risk level with its display name and colour; defaults describe no risk.
 */
package com.zalravo.plugin.order.pickWeather

data class RiskInfo(
    var level: RiskLevel = RiskLevel.NONE,
    var levelName: String = "无风险",
    var color: String = "#16A34A"
)
