package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询是否有存管账号
 */
data class ReqCheckHaveAccountState(
    var orderId: String? = null,
    var consignorUserId: String? = null
) : BaseOrderRequest<BaseRsp<RspProcessOrderPay>>("oms-app/carrier/common/checkHaveAccountState")
