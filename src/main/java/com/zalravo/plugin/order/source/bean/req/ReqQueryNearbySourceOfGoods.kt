package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询附近货源
 */
data class ReqQueryNearbySourceOfGoods(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var currentLng: String = "",
    var currentLat: String = "",
    var vehicleLengthStr: String = "",
    var vehicleTypeStr: String = "",
    var multiDespatchAddressStr: String = "",
    var multiDeliverAddressStr: String = "",
) : BaseOrderRequest<BaseRsp<RspQuerySourceOfGoods>>("oms-app/order/source/queryFamiliarRouteNearbyGoodsList")
