package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * des:
 * 竞价人数
 */
class ReqBiddingCount(
    var orderId: String? = ""
) : BaseNewRequest<BaseRsp<BiddingCount>>("oms-app/order/common/queryBiddingCount") {
}
