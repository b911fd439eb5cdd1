package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 承运商 快递单pop
 */
data class ReqCarrierExpressListForMobile(var currentPage: Int = 1, var pageSize: Int = 10, var searchType: String = "")
    : BaseOrderRequest<BaseRsp<PageList<RspCarrierExpressData>>>("oms-app/order/express/carrierExpressListForMobile")
