package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 特殊运单
 */
data class ReqQueryDelistSpecialOrderInfo(
    var orderId: String? = ""
) : BaseOrderRequest<BaseRsp<RspSpecialOrderType?>>(
    "oms-app/order/common/queryDelistSpecialOrderInfo"
)
