package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 变更承运：查询超载信息（货物重量和品类）
 */
class ReqChangeOverLoad(
    var orderId: String = "",
    var sourceId: String = "",
    var consignorUserId: String = ""
) : BaseOrderRequest<BaseRsp<RspChangeOverLoad>>("oms-app/orderChange/queryChangeOverLoad")
