package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.req.RspQueryRecommendSource

/**
 * 查询推荐货源
 */
class ReqQueryBackGoodsOrderList(var currentLon: String = "", var currentLat: String = "", var querySourceType:String? = "2") : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryBackGoodsOrderList")
