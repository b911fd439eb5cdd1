/*
 * Request built from expectId, pageSize and nowPage, whose reply is typed as BaseRsp wrapping
 * TenderQuoteHistoryV1.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class TenderQuoteHistoryReqV1(
    var expectId: String? = "",
    var pageSize  : Int = 10,
    var nowPage   : Int = 1
) : BaseNewRequest<BaseRsp<TenderQuoteHistoryV1>>("bid-app/biddingExpect/queryExpectRecordsList")
