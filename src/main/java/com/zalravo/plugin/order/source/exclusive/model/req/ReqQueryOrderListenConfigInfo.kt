/*
 * Sends a request with no parameters that loads the current order-listening settings as an
 * OrderListenConfigInfo.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryOrderListenConfigInfo : BaseOrderRequest<BaseRsp<OrderListenConfigInfo>>("oms-app/carrier/orderListen/queryOrderListenConfigInfo")
