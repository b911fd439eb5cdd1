/*
 * Four risk grades, declared from none to high, so ordinals run 0 to 3.
 */
package com.zalravo.plugin.order.pickWeather

enum class RiskLevel {
    NONE, LOW, MIDDLE, HIGH
}
