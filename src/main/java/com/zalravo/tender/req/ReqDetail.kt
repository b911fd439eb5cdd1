/*
 * Display helpers that turn a DataTenderDetail and its address and vehicle records into UI strings
 * and flags. Codes are compared as strings, mostly with "1" meaning true. Helpers with a nullable
 * receiver return an empty string when it is null. Units are added as Chinese suffixes:
 * ten-thousand, years, vehicles, meters, tons and yuan.
 */
package com.zalravo.tender.req

import android.text.TextUtils
import com.zalravo.comm.utils.ex.parseLong
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun DataTenderDetail.bidSelectionStatusV1(): String {
    return bidSelectionStatus ?: ""
}

/**
 * TextUtils.equals treats null as not equal to "1", so a null flag gives false.
 */
fun DataTenderDetail.inquiryPriceFlagV1(): Boolean {
    return TextUtils.equals("1", inquiryPriceFlag)
}

// 标段变更 1-变更标0-未变更
fun DataTenderDetail.isChangeFlagV1(): Boolean {
    return TextUtils.equals("1", isChangeFlag)
}

fun DataTenderDetail.bidNumV1(): Boolean {
    return TextUtils.equals("1", bidNum)
}

fun DataTenderDetailAddress.showDistance(): Boolean {
    return if (TextUtils.isEmpty(this.distance)) {
        false
    } else {
        this.distance.toDoubleOrNull() != 0.0
    }
}

fun DataTenderDetail?.formatRegisteredCapital(): String {
    if (this == null) return ""
    // State "1" prefixes ">" and "2" prefixes "≥", so state "2" with capital 500 gives "≥500万";
    // any other state gives "500万".
    return when (registeredCapitalComparedState) {
        "1" -> ">"
        "2" -> "≥"
        else -> ""
    } + "$registeredCapital" + "万"
}

fun DataTenderDetail?.formatRegistrationPeriod(): String {
    if (this == null) return ""
    return when (registrationPeriodComparedState) {
        "1" -> ">"
        "2" -> "≥"
        else -> ""
    } + "$registrationPeriod" + "年"
}

fun DataTenderDetail?.formatNumberOfOwnVehicles(): String {
    if (this == null) return ""
    // An empty count means no limit ("不限"); otherwise a count of "3" becomes "3辆".
    val numberOfOwnVehicles =
        if (numberOfOwnVehicles.isEmpty()) "不限" else numberOfOwnVehicles + "辆"
    return numberOfOwnVehicles
}

fun DataTenderDetail?.formatRangeFlag(): String {
    if (this == null) return ""
    // Code "0" and unknown codes both give an empty string.
    return when (rangeFlag) {
        "0" -> ""
        "1" -> "不限"
        "2" -> "限定范围"
        else -> ""
    }
}

fun DataTenderDetail?.formatTenderTime(start: String?, end: String?): String {
    // The bounds are parsed with parseLong and passed to Date as milliseconds. An empty bound, a
    // thrown exception or a null receiver leaves the result empty, and the range is built only
    // when both ends are formatted.
    val bidBeginTime = ({
        var bidBeginTime = ""
        this?.apply {
            if (!start.isNullOrEmpty()) {
                try {
                    bidBeginTime = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.CHINA
                    ).format(Date(start.parseLong()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        bidBeginTime
    })()

    val bidEndTime = ({
        var bidEndTime = ""
        this?.apply {
            if (!end.isNullOrEmpty()) {
                try {
                    bidEndTime = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.CHINA
                    ).format(Date(end.parseLong()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        bidEndTime
    })()

    return if (bidBeginTime.isNotEmpty() && bidEndTime.isNotEmpty()) {
        bidBeginTime + " 至 " + bidEndTime
    } else ""
}

/**
 * Unlike formatTenderTime, this takes preformatted strings and never reads the receiver, so it
 * also works on a null detail.
 */
fun DataTenderDetail?.formatTenderTimeV1(startTimeStr: String?, endTimeStr: String?): String {
    return if (!startTimeStr.isNullOrEmpty() && !endTimeStr.isNullOrEmpty()) {
        "$startTimeStr 至 $endTimeStr"
    } else ""
}

fun DataTenderDetailVehicle?.formatVehicleType(): String {
    if (this == null) return ""
    return vehicleType
}

fun DataTenderDetailVehicle?.formatVehicleLength(): String {
    if (this == null) return ""
    // vehicleLength is not checked, so an empty length gives just "米".
    return vehicleLength + "米"
}

fun DataTenderDetailVehicle?.formatVehicleLoad(): String {
    if (this == null) return ""
    return vehicleLoad + "吨"
}

fun DataTenderDetail?.formatBondMoney(): String {
    if (this == null) return ""
    return "$bondMoney" + "元"
}

fun DataTenderDetailAddress.formatRouteType(): String {
    // Code "1" is a round trip and "2" is one-way; other codes give an empty string.
    return when (routeType) {
        "2" -> "单边"
        "1" -> "往返"
        else -> ""
    }
}

fun DataTenderDetailAddress.showLabelView1(): Boolean {
    return if (TextUtils.isEmpty(this.weight)) false else weight.toDouble() != 0.0
}

fun DataTenderDetailAddress.showLabelView2(): Boolean {
    // Same rule as showLabelView1, applied to blockMoney.
    return if (TextUtils.isEmpty(this.blockMoney)) false else blockMoney.toDouble() != 0.0
}
