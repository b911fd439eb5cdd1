/*
 * Describes the advance-check request: an order id and coordinates sent to one fixed endpoint,
 * answered as RspCheckAdvanceEnable.
 */
package com.zalravo.plugin.order.shipments.model.request

import com.zalravo.plugin.order.BaseOrderRequest

data class ReqCheckAdvanceEnable(
    val orderId: String? = "",
    val longitude: String? = "",
    val latitude: String? = ""
) :BaseOrderRequest<com.zalravo.comm.http.entity.BaseRsp<RspCheckAdvanceEnable>>("oms-app/order/deliver/checkAdvanceEnable")
