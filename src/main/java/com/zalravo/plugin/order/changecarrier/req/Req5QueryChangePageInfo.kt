/*
 * Request for the oms-app/orderChange/queryChangePageInfo endpoint, whose reply is a BaseRsp
 * wrapping RspPageCar.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Paging defaults to page 1 with 10 rows; friendId defaults to an empty string, not null.
 */
data class Req5QueryChangePageInfo(var orderId: String? = null,
								   var sourceId: String? = null,
								   var consignorUserId: String? = null,
								   var friendId: String = "",
								   var nowPage: Int = 1,
								   var pageSize: Int = 10) : BaseOrderRequest<BaseRsp<RspPageCar>>
("oms-app/orderChange/queryChangePageInfo")
