/*
 * Paged request for the orders a carrier user has viewed, sending the current longitude and
 * latitude as strings; SourceHistoryModel fills it and expects a PageList of EGoods back.
 */
package com.zalravo.plugin.order.source.history

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryCarrierViewOrderRecord(
    var carrierUserId:String = "",//string	用户id
    var nowPage:Int = 0,//integer	当前页数
    var pageSize:Int = 10,//integer	每页记录数
    var currentLng:String = "",//number 当前经度
    var currentLat:String = ""//number 当前纬度
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/queryCarrierViewOrderRecord")
