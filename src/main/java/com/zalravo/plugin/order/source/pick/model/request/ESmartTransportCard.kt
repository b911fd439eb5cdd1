/*
 * Holds the pickup-fee card flags and the mutable list of card products.
 */
package com.zalravo.plugin.order.source.pick.model.request

/**
 * The three card fields must be passed in; only activityId has a default.
 */
data class ESmartTransportCard(
    var discountCardFlag :String, //是否开启了提货费打卡
    var discountCardUseFlag :String,//司机是否有提货费打卡
    var discountCardArray  :MutableList<TransportCard>,//打卡产品列表
    var activityId : String = ""
)
