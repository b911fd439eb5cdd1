/*
 * The same label helpers for pending rows: a prefixed order number and apply time, and a freight
 * label chosen by StringUtil.isTrue.
 */
@file:JvmName("ReqQueryToHandlePriceChangeKt")

package com.zalravo.tariff.req

import com.zalravo.comm.utils.ex.StringUtil

/**
 * 货运方式 1单价 2包车价
 */
fun RspTariffHome.showFreightType(): String {
    return if (StringUtil.isTrue(freightType)) "单价：" else "包车价："
}

fun RspTariffHome.showChangeApplyTime(): String {
    return "申请时间：$changeApplyTime"
}

fun RspTariffHome.showOrderId(): String {
    return "运单号：$orderId"
}
