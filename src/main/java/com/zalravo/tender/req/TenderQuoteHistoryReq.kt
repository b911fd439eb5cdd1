/*
 * Fetches a PageList of inquiry records for noticeRouteCode and expectId; the ids default to empty
 * strings, and paging defaults to page 1 of 10.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class TenderQuoteHistoryReq(
    var noticeRouteCode:String? = "",
    var expectId:String? = "",
    var pageSize:Int = 10,
    var nowPage:Int = 1
):BaseNewRequest<BaseRsp<PageList<TenderQuoteHistoryRes>>>(
    "bid-app/biddingExpect/queryInquiryRecordsList")
