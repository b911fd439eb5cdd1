/*
 * Paged request for carrier recommended orders near a string longitude and latitude, defaulting to
 * page 1 of 10.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryCarrierRecommendOrder(
    var currentLon: String = "",
    var currentLat: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryCarrierRecommendOrder")
