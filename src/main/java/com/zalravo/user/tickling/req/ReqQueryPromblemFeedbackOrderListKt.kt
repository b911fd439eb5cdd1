/*
 * Formats an order row's start and end addresses and its freight type for display.
 */
@file:JvmName("ReqQueryPromblemFeedbackOrderListKt")

package com.zalravo.user.tickling.req

/**
 * Takes the province when the city is 市辖区, then adds the district, e.g. 北京市 朝阳区.
 */
fun RspQueryPromblemFeedbackOrderList.formatStartAddress(): String {
    val builder = StringBuilder()
    if ("市辖区" != despatchCity) {
        builder.append(despatchCity)
    } else {
        builder.append(despatchPro)
    }
    // No space is added when the chosen city or province is empty.
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(despatchDis)
    return builder.toString()
}

/**
 * Follows the start-address rules, using the delivery fields.
 */
fun RspQueryPromblemFeedbackOrderList.formatEndAddress(): String {
    val builder = StringBuilder()
    if ("市辖区" != deliverCity) {
        builder.append(deliverCity)
    } else {
        builder.append(deliverPro)
    }
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(deliverDis)
    return builder.toString()
}

/**
 * Unknown codes give an empty string.
 */
fun RspQueryPromblemFeedbackOrderList.formatFreightType(): String {
    return when (freightType) {
        "0" -> "包车价"
        "1" -> "单价"
        else -> ""
    }
}
