/*
 * Holds the parameters of a paged goods-return source query, bound to an endpoint path and typed
 * with a BaseRsp reply wrapping a page of goods.
 */
package com.zalravo.plugin.order.source.returnsource.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Paging starts at page 1 with 10 items per page; the node and coordinates are strings, empty by
 * default.
 */
data class ReqSourceOfGoodsReturn(
    var nowPage:Int = 1,
    var pageSize:Int = 10,
    var node:String = "",
    var currentLng:String = "",
    var currentLat:String = "",
): BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/display/sourceOfGoodsReturn")
