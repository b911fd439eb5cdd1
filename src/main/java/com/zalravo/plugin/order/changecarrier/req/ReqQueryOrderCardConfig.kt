package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 运单是否启用石油卡字段
 */
data class ReqQueryOrderCardConfig(
    var orderId: String = ""
) : BaseOrderRequest<BaseRsp<RspQueryOrderCardConfig?>>(
    "oms-app/carrier/common/queryOrderCardConfig"
)
