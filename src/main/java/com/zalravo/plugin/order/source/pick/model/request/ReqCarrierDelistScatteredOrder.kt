package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 承运方摘牌零散订单
 */
class ReqCarrierDelistScatteredOrder(
    // 订单id
    var orderId: String? =  "",
    // 车id
    var vehicleId: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/carrier/carrierDelistScatteredOrder") {
}
