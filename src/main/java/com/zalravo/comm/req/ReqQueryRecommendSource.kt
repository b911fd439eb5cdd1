package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * No paging fields here; only the current coordinates are sent.
 */
data class ReqQueryRecommendSource(
    var currentLon: String = "",
    var currentLat: String = "",
) : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryRecommendSource")
