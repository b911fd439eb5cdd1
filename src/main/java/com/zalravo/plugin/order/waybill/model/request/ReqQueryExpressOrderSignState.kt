/*
 * Data class request for an order's express sign state; orderId defaults to empty, and equality
 * compares it.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryExpressOrderSignState(var orderId: String = "") :
    BaseOrderRequest<BaseRsp<RespExpressOrderSignState>>("/oms-app/order/express/queryExpressOrderSignState")
