/*
 * Sends a paged request for the order-source broadcast history and expects a page of EGoods
 * wrapped in BaseRsp.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Without arguments, it asks for page 0 with 10 items.
 */
class ReqQueryBroadcastHistory(var nowPage: Int = 0, var pageSize: Int = 10) :
        BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/queryBroadcastHistoryOrderList")
