/*
 * Request for oms-app/orderChange/queryChangeOrderPage, answered by a BaseRsp-wrapped PageList of
 * OrderChangeData.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.changecarrier.bean.OrderChangeData

/**
 * Only paging is sent, starting at page 1 with 10 rows.
 */
data class Req7QueryChangeOrderPage(var currentPage: Int = 1, var pageSize: Int = 10):  BaseOrderRequest<BaseRsp<PageList<OrderChangeData>>>
("oms-app/orderChange/queryChangeOrderPage")
