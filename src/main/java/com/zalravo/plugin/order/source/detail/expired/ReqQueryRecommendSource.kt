package com.zalravo.plugin.order.source.detail.expired

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * describe : 查询过期货源推荐货源
 *
 */
data class ReqQueryRecommendSource(var currentLon: String = "",
                                   var currentLat: String = "") : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryRecommendSource")
