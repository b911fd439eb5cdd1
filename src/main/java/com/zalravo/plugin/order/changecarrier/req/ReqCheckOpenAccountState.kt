package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询开户签约状态
 */
data class ReqCheckOpenAccountState(
    var orderId: String? = null,
    var consignorUserId: String? = null
) : BaseOrderRequest<BaseRsp<ResqCheckOpenAccountState>>("oms-app/carrier/common/checkOpenAccountState")
