/*
 * Lists an order's multiple deliver addresses; orderId defaults to an empty string rather than
 * null.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryMultiDeliverAddrList(var orderId: String = "") : BaseOrderRequest<BaseRsp<RspMultiDeliverAddrList>>("oms-app/order/deliver/queryMultiDeliverAddrList")
