/*
 * One receipt-fund list record. Amounts stay strings, and the adapter matches state against "1"
 * and "2".
 */
package com.zalravo.plugin.wisdom.fund.req

class RspWisdomFundRegistrationMoney(
    val fundImei: String? = null,
    val totalMoney: String? = null,
    val availableMoney: String? = null,
    val usedMoney: String? = null,
    val receiveTime: String? = null,
    val subsidiaryName: String? = null,
    val state: String? = null
)
