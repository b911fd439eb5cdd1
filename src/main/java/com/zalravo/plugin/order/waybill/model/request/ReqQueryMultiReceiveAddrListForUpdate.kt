/*
 * Lists an order's receive addresses for updating, answered with its own
 * RspMultiReceiveAddrListForUpdate reply type.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryMultiReceiveAddrListForUpdate(var orderId: String = "") : BaseOrderRequest<BaseRsp<RspMultiReceiveAddrListForUpdate>>("oms-app/order/receive/queryMultiReceiveAddrListForUpdate")
