/*
 * Paged request for oms-app/orderChange/queryChangeOrderInfoPage, answered by a BaseRsp wrapping a
 * PageList of RspOrderChangeData.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Defaults ask for page 1 of 10 rows, with empty title and selectType.
 */
data class Req6QueryChangeOrderInfoPage(var currentPage: Int = 1,var pageSize: Int = 10,
                                        var title: String = "",var selectType:String = ""):  BaseOrderRequest<BaseRsp<PageList<RspOrderChangeData>>>
("oms-app/orderChange/queryChangeOrderInfoPage")
