/*
 * Paged route search within one notice, filtered by routeName; the defaults request page 1 with 10
 * rows.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class TenderBiddingRouteSearchReq(
    var noticeCode:String?,
    var routeName:String?,
    var pageSize:Int = 10,
    var nowPage:Int=1
):BaseNewRequest<BaseRsp<TenderPage<TenderBiddingRouteSearchRes>>>("bid-app/signUp/queryNoticeRouteList")
