package com.zalravo.plugin.order.source.returnsource.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Return-trip sources of a node within nearByDistance km of the current position, with the node's
 * start and end places.
 */
data class ReqSourceOfGoodsReturnNearby(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var node: String = "",
    var nearByDistance: Int = 100,
    var currentLng: String = "",
    var currentLat: String = "",
) : BaseOrderRequest<BaseRsp<RspSourceOfGoodsReturnMore>>("oms-app/display/sourceOfGoodsReturnMore")
