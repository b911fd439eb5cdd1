/*
 * Extension functions that map RspChangeDetail codes to Chinese display labels; any unrecognised
 * code yields an empty string, and empty free-text content shows as 无.
 */
@file:JvmName("Req10QueryChangeDetailKt")

package com.zalravo.plugin.order.changecarrier.req

fun RspChangeDetail.formatChangeType() = when (changeType) {
    "1" -> "变更人"
    "2" -> "变更车辆"
    "3" -> "变更人和车辆"
    else -> ""
}

fun RspChangeDetail.formatDelistType() = when (delistType) {
    "1" -> "团摘"
    "2" -> "抢单"
    else -> ""
}

fun RspChangeDetail.formatExamineState() = when (examineState) {
    "0" -> "未审核"
    "1" -> "后台通过"
    "2" -> "后台不通过"
    else -> ""
}

/**
 * An empty examineContent becomes 无; any other text, even one made only of spaces, is returned
 * unchanged.
 */
fun RspChangeDetail.formatExamineContent() = examineContent.run { if (isEmpty()) "无" else this }

fun RspChangeDetail.formatCarrierState() = when (carrierState) {
    "0" -> "否"
    "1" -> "是"
    else -> ""
}

fun RspChangeDetail.formatCarrierContent() = carrierContent.run { if (isEmpty()) "无" else this }
