/*
 * Turns raw codes in a RspQueryBreachApplyDetail into display text for the applicant name and the
 * state, with JvmName fixing the Java-facing class name.
 */
@file:JvmName("Req9QueryBreachApplyDetailKt")

package com.zalravo.plugin.order.violate.req

/**
 * The user-type label is appended in brackets after the name, and any unlisted applyUserType code
 * appends nothing.
 */
fun RspQueryBreachApplyDetail.formatApplyUserName(): String {
    val sb = StringBuilder(applyUserName)
    sb.append(
        when (applyUserType) {
            "1" -> "(已认证货主)"
            "2" -> "(个体司机)"
            "3" -> "(已认证物流企业)"
            "4" -> "(已认证个体船舶会员)"
            "5" -> "(已认证单位船舶会员)"
            "6" -> "(待认证货主)"
            "7" -> "(待认证个体司机)"
            "8" -> "(待认证船舶会员)"
            "9" -> "(已认证经纪人)"
            "10" -> "(已认证车老板)"
            "11" -> "(待认证物流企业)"
            "12" -> "(待认证车老板)"
            "13" -> "(已认证加盟商)"
            "14" -> "(待认证加盟商)"
            "15" -> "(个体编外)"
            "16" -> "(企业编外)"
            else -> ""
        }
    )
    return sb.toString()
}

/**
 * States 4 and 5 both show as completed, and 6 and 7 both show as cancelled; any unlisted code
 * also falls back to completed.
 */
fun RspQueryBreachApplyDetail.formatBreachState(): String {
    return when (state) {
        "1" -> "待货主处理"
        "2" -> "平台介入中"
        "3" -> "待承运方处理"
        "4", "5" -> "处理完成"
        "6", "7" -> "已取消"
        "8" -> "待提交"
        else -> "处理完成"
    }
}
