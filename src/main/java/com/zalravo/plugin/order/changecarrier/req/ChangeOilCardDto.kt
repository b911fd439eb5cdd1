/*
 * Carries oil and gas card settings for a carrier change; every field defaults to null, so callers
 * name only the values that apply.
 */
package com.zalravo.plugin.order.changecarrier.req

data class ChangeOilCardDto(
    val sdOilCardFlag : Int ? = null,
    val oilCalculateType : Int ? = null,
    val oilCardOrGas : String ? = null,
    val oilFixedCredit : String ? = null,
    val sdOilCardRatio : Int ? = null, val sdGasCardRatio: String ? = null,
    val gasFixedCredit : Int ? = null,
    val fuelType : String ? = null,
    val dlOilCardRealTypeFlag : Int ? = null,
    val dlCardRatio : Int ? = null,
    val dlCardMoney : String ? = null
)
