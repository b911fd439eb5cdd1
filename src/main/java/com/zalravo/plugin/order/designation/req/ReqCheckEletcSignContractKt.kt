/*
 * Turns the string state codes of RspDataCheckEletcSignContract into display labels and hex colour
 * strings; each function returns the result of a when, and any code not listed falls to the else
 * branch.
 */
@file:JvmName("ReqCheckEletcSignContractKt")

package com.zalravo.plugin.order.designation.req

fun RspDataCheckEletcSignContract.getCustomerSignStateStr() = let {
    when (customerSignState) {
        "0" -> "未认证"
        "1" -> "已认证"
        else -> ""
    }
}

/**
 * An unlisted code gets grey #999999 here, not an empty string.
 */
fun RspDataCheckEletcSignContract.getCustomerSignStateStrColor() = let {
    when (customerSignState) {
        "0" -> "#727F9E"
        "1" -> "#11AF41"
        else -> "#999999"
    }
}

fun RspDataCheckEletcSignContract.getContractSignStateStr() = let {
    when (underWayContractSignState) {
        "0" -> "待签署"
        "1" -> "已签署"
        "2" -> "临期"
        else -> ""
    }
}
