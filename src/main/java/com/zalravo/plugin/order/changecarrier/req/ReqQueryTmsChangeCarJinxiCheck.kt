package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  查询是否进行共享进站校验
 */
data class ReqQueryTmsChangeCarJinxiCheck(
    var orderId: String? = "",
    var vehicleId: String? = "",
    var plateNumber: String? = ""
) : BaseOrderRequest<BaseRsp<RspTmsChangeCarJinxiCheck?>>(
    "oms-app/order/exception/queryTmsChangeCarJinxiCheck "
)
