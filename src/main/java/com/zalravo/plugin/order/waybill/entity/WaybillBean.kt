/*
 * Carries a waybill's ids, order model and current state as strings, each defaulting to empty.
 */
package com.zalravo.plugin.order.waybill.entity

data class WaybillBean(
    var sourceId: String = "",
    var orderId: String = "",
    var orderModel: String = "",
    var consignorUserId: String = "",
    var orderCurrentState: String = "",
)
