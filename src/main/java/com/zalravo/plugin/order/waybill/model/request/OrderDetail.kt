/*
 * Pairs an order query type with a non-null waybill, with no defaults.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.plugin.order.waybill.entity.EWaybill

data class OrderDetail(
    var orderQueryType : String,
    var orderDetail : EWaybill,
)
