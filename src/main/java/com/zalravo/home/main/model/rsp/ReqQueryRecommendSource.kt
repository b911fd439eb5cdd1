/*
 * Request sending the current longitude and latitude as strings, both empty by default, and
 * expecting RspQueryRecommendSource back.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryRecommendSource(
    var currentLon: String = "",
    var currentLat: String = ""
) : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryRecommendSource")
