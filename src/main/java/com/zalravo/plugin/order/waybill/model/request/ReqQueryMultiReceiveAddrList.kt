/*
 * Lists an order's multiple receive addresses; orderId defaults to an empty string rather than
 * null.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryMultiReceiveAddrList(var orderId: String = "") : BaseOrderRequest<BaseRsp<RspMultiReceiveAddrList>>("oms-app/order/receive/queryMultiReceiveAddrList")
