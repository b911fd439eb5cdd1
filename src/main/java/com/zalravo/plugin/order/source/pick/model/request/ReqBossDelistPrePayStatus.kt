package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus

/**
 * 老板接单查询预付状态
 */
class ReqBossDelistPrePayStatus(
    var orderId: String = "",
    var orderType: String = ""
) : BaseOrderRequest<BaseRsp<DelistPrePayStatus>>("oms-app/order/boss/queryBossDelistPrePayStatus")
