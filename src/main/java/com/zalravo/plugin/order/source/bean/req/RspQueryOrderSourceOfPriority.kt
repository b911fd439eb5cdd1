/*
 * Carries one page of a query result, with paging counters, a nullable EGoods list, region strings
 * and vehicle lists, on top of ResultData's fields.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.ResultData

/**
 * All properties have defaults, so an instance can be built with no arguments; the lists start
 * null.
 */
data class RspQueryOrderSourceOfPriority(
    var pageSize: Int = 0,
    var nowPage: Int = 0,
    var totalSize: Int = 0,
    var totalPage: Int = 0,
    var rootArray: MutableList<EGoods>? = null,
    var searchCityFlag: String = "0",
    var voiceDespatchPro: String = "",
    var voiceDespatchCity: String = "",
    var voiceDespatchDis: String = "",
    var voiceDeliverPro: String = "",
    var voiceDeliverCity:String = "",
    var voiceDeliverDis: String = "",
    var vehicleLengthList:List<String>? = null,
    var vehicleTypeList:List<String>? = null,
    var goodsSource : String = ""
) : ResultData()
