package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 前台判断司机是否有风险的接口
 */
class ReqAntiDraud(
    var orderId: String? ="",
    var setId: String? ="",
    var driverUserId: String? ="",
) : BaseOrderRequest<BaseRsp<RespAntiDraud>>("/oms-app/order/common/antiFraudNotice")
