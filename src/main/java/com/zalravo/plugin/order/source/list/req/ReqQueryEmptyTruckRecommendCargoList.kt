package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 空车上报后推荐货源列表
 */
data class ReqQueryEmptyTruckRecommendCargoList(
    var emptyVehicleId: String,
    var currentLng: String,
    var currentLat: String,
    var nowPage: Int,
    var pageSize: Int
) : BaseNewRequest<BaseRsp<PageList<EGoods>>>("oms-app/emptyVehicle/viewEmptyVehicleResourceForApp")
