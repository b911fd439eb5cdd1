/*
 * One card's display data; prices and cardType are strings, and only discountRatio is numeric.
 */
package com.zalravo.plugin.order.shipments.entity

data class ShipmentsDiscountCard(
    var orgPrice: String,
    var salePrice: String,
    var cardNum: String,
    var discountTitle: String,
    var subTips: String,
    var discountRatio: Double,
    var cardType: String,//0：市场价，1：7折价 2：5折价
)
