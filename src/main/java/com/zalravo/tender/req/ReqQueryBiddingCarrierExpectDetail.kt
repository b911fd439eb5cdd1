/*
 * Requests the carrier's expectation detail for a notice code and state from its bid-app endpoint.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryBiddingCarrierExpectDetail(
    var noticeCode: String = "",
    var state: String = "",
) : BaseNewRequest<BaseRsp<RspQueryBiddingCarrierExpectDetail>>("bid-app/biddingExpect/queryBiddingCarrierExpectDetail")
