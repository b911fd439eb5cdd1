/*
 * Label helpers for history rows. The order number and apply time get a prefix, and freightType
 * and changeState become labels through StringUtil.isTrue.
 */
@file:JvmName("ReqQueryHandlePriceChangeHistoryKt")

package com.zalravo.tariff.req

import com.zalravo.comm.utils.ex.StringUtil

/**
 * 货运方式 1单价 2包车价
 */
fun QueryHandlePriceChangeHistory.showFreightType(): String {
    return if (StringUtil.isTrue(freightType)) "单价：" else "包车价："
}

fun QueryHandlePriceChangeHistory.showChangeApplyTime(): String {
    // A null time is printed as the text null.
    return "申请时间：$changeApplyTime"
}

fun QueryHandlePriceChangeHistory.showOrderId(): String {
    return "运单号：$orderId"
}

fun QueryHandlePriceChangeHistory.showChangeState(): String {
    return if(StringUtil.isTrue(changeState)) "变更成功" else "变更失败"
}
