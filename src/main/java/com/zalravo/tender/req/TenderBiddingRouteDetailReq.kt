/*
 * Asks the notice route detail endpoint for one route by routeId, answered as
 * TenderBiddingRouteDetailRes.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class TenderBiddingRouteDetailReq(
    var routeId:String?
):BaseNewRequest<BaseRsp<TenderBiddingRouteDetailRes>>("bid-app/signUp/queryNoticeRouteDetail")
