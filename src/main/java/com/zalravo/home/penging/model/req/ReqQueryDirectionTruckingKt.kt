/*
 * Formats route figures as Chinese text: a minute total becomes hours and minutes, and a metre
 * string becomes kilometres. The RspRoute receiver is never read.
 */
@file:JvmName("ReqQueryDirectionTruckingKt")

package com.zalravo.home.penging.model.req

/** “分钟”转“X小时Y分钟” */
fun RspRoute.toHourMinute(minutesTotal: Int?, allowZero: Boolean = false): String {
    if (minutesTotal == null) return ""
    val h = minutesTotal / 60
    val m = minutesTotal % 60
    return when {
        h > 0 && m > 0 -> "$h 小时 $m 分钟"
        h > 0 && m == 0 -> "$h 小时"
        h == 0 && m > 0 -> "$m 分钟"
        allowZero -> "0 小时 0 分钟"
        else -> ""
    }
}

/** “米”转“公里” */
fun RspRoute.toKilometers(distanceMetersTotal: String?, decimals: Int = 2): String {
    // "1500" gives "1.50 公里"; null, blank or non-numeric input gives an empty string.
    val km = distanceMetersTotal?.trim()?.toLongOrNull()?.div(1000.0) ?: return ""
    return "%.${decimals}f 公里".format(km)
}
