package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * des:
 * 校验安庆订单老板承运方摘牌
 */
data class ReqCheckAnQingOrderBossCarrierDelist(
    var orderId: String? = ""
) : BaseOrderRequest<BaseRsp<RespBossCarrierDelist>>("oms-app/carrier/common/checkAnQingOrderBossCarrierDelist") {
}
