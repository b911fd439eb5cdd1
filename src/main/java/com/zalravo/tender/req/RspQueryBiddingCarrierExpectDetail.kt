/*
 * Extends ResultData with one optional bid-application detail, defaulting to null, so callers must
 * null-check it.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBiddingCarrierExpectDetail(
    var biddingExpectDetailDto: BiddingExpectDetailDto? = null //投标申请详情信息
) : ResultData()
