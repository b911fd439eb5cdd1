/*
 * Carries a carrier's expectation submission for one notice and sign-up, with an optional
 * per-route list, as a request to its bid-app endpoint returning ResultData.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCarrierBiddingExpect(
    var noticeCode: String = "",
    var noticeName: String = "",
    var signUpId: String = "",
    var biddingExpecNode: String = "",
    var bEDtoList: List<CarrierBiddingExpectRouteInfo>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("bid-app/biddingExpect/carrierBiddingExpect")
