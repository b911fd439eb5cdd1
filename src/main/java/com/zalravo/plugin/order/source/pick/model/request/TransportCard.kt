/*
 * Card offer data whose discountRatio drives both the displayed ratio text and the discounted card
 * price.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.utils.NumUtil

data class TransportCard(
    var orgPrice: String,
    var salePrice: String,
    var cardNum: String,
    var discountTitle: String,
    var subTips: String,
    var discountRatio: Double,
    var cardType: String,
) {
    /**
     * Scales the ratio by ten, so a ratio of 0.5 yields "5.0".
     */
    fun getDiscountRatioTxt(): String = (discountRatio * 10).toString()


    /**
     * Multiplies serverMoney by one minus discountRatio, then applies NumUtil.halfup; for example,
     * 100 at ratio 0.5 gives 50.0 before rounding.
     */
    fun getCardMoney(serverMoney: Double) = NumUtil.halfup(NumUtil.mul(serverMoney, 1 - discountRatio))
}
