/*
 * Lists an order's deliver addresses for updating; the reply shares RspMultiDeliverAddrList with
 * the plain listing query.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryMultiDeliverAddrListForUpdate(var orderId: String = "") : BaseOrderRequest<BaseRsp<RspMultiDeliverAddrList>>("oms-app/order/deliver/queryMultiDeliverAddrListForUpdate")
