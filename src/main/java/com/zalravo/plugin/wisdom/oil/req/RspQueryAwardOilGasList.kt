/*
 * One award oil/gas detail record, where each field is a string that defaults to empty.
 */
package com.zalravo.plugin.wisdom.oil.req

data class RspQueryAwardOilGasList(
    val id: String = "",
    val title: String = "",
    val oilRebeteMoney: String = "",
    val subsidiaryName: String = "",
    val orderId: String = "",
    val createTime: String = "",
    val state: String = ""
)
