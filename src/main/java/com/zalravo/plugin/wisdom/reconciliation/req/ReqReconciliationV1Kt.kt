/*
 * Derives display flags and texts for an unreconciled RspReconciliationV1 row. Boolean helpers
 * decide whether a view shows, and String helpers give its text. showBtn1 and showPayText cover
 * flags 2 and 3, while showBtn2 and showPayTextV2 cover flags 1 and 4.
 */
@file:JvmName("ReqReconciliationV1Kt")

package com.zalravo.plugin.wisdom.reconciliation.req

import android.text.TextUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * True when the two places joined are non-empty, so one place is enough; a null place is appended
 * as the text null and also gives true.
 */
fun RspReconciliationV1.showAddress(): Boolean {
    val builder = StringBuilder()
    builder.append(startPlace)
    builder.append(endPlace)
    return !TextUtils.isEmpty(builder)
}

fun RspReconciliationV1.showOrderId(): Boolean {
    val builder = StringBuilder()
    builder.append(orderId)
    return !TextUtils.isEmpty(builder)
}

/**
 * 对账 公司
 */
fun RspReconciliationV1.showCompany(): String? {
    return busiSubsidiaryName
}

/**
 * 单号
 */
fun RspReconciliationV1.showOrderNo(): Boolean {
    val builder = StringBuilder()
    builder.append(orderNo)
    return !TextUtils.isEmpty(builder)
}

/**
 * 对账中
 */
fun RspReconciliationV1.showPaying(): Boolean = StringUtil.isTrue(payState)

fun RspReconciliationV1.showCargoName(): String {
    // A null gatherInfo becomes an empty string, so this never returns null.
    return gatherInfo ?: ""
}

/**
 * 对账显示
 */
fun RspReconciliationV1.showTime(): String {
    return "清算时间：$settleTime"
}

/**
 * Tells whether the showTime line has a value, since showTime prints a null time as null.
 */
fun RspReconciliationV1.showTimeV1(): Boolean {
    return !TextUtils.isEmpty(settleTime)
}


/**
 * 未对账   支付状态  1 支付欠款（留在未对账列表），2: 发起支付中--    3:支付失败--重新支付      4  退费中--转入退费列表
 */
fun RspReconciliationV1.showPayText(): String {
    return when (buttonFlag) {
        "2" -> {
            // Flag 2 takes its text from the sub-code: both rejected reviews give 去处理, and unknown
            // codes give empty.
            when (operateChildCode) {
                "1000057002" -> {//1000057002 初审未通过--去处理
                    "去处理"
                }
                "1000057003" -> {//1000057003 初审通过待上传--去上传
                    "去上传"
                }
                "1000057004" -> {//1000057004 支付审核未通过--去处理
                    "去处理"
                }
                else -> {
                    ""
                }
            }
        }
        "3" -> {//支付失败
            "重新支付"
        }
        "4" -> {//退费中--转入退费列表
            "退费转出"
        }
        else -> {
            ""
        }
    }
}

/**
 * 未对账   支付状态  1 支付欠款（留在未对账列表），2: 发起支付中--    3:支付失败--重新支付      4  退费中--转入退费列表
 */
fun RspReconciliationV1.showPayTextV2(): String {
    return when (buttonFlag) {
        "1" -> {//-支付欠款（留在未对账列表)
            "支付欠款"
        }
        "4" -> {//退费中--转入退费列表
            "退费转出"
        }
        else -> {
            ""
        }
    }
}


/**
 * 显示按钮
 */
fun RspReconciliationV1.showBtn(): Boolean {
    // Also true when failReason is non-empty, so flag 1 with a reason returns true.
    return (buttonFlag == "2" || buttonFlag == "3") || failReason.isNotEmpty()
}

/**
 * 显示按钮
 */
fun RspReconciliationV1.showBtn1(): Boolean {
    return (buttonFlag == "2" || buttonFlag == "3")
}

/**
 * 显示按钮
 */
fun RspReconciliationV1.showBtn2(): Boolean {
    return (buttonFlag == "1" || buttonFlag == "4")
}
