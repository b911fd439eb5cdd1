package com.zalravo.user.offlinezone.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 取消报价
 */
data class CancelQuoteReq(
    val expectId: String
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/tender/bidding/cancelBid")
