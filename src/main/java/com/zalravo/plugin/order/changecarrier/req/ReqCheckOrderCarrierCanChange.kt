package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 校验运单是否可以变更承运
 */
data class ReqCheckOrderCarrierCanChange(
    var orderId: String? = null
) : BaseOrderRequest<BaseRsp<RspCheckOrderCarrierCanChange>>("oms-app/orderChange/checkOrderCarrierCanChange")
