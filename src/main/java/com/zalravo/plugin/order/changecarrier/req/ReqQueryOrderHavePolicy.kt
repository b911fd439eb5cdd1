package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  运单保单状态
 */
data class ReqQueryOrderHavePolicy(
    var orderId: String? = "",
    var sourceId: String? = ""
) : BaseOrderRequest<BaseRsp<RspOrderHavePolicy?>>(
    "oms-app/orderChange/queryOrderHavePolicy"
)
