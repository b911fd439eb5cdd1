package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  查询ETc配置
 */
data class ReqQueryEtcSignFlag(
    var orderId: String? = null,
    var plateNumber: String? = null
) : BaseOrderRequest<BaseRsp<RspQueryEtcSignFlag?>>(
    "oms-app/carrier/etc/queryEtcSignFlag"
)
