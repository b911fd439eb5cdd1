package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 将订单退回货源池
 */
data class ReqCarrierBackOrderApply(
        var orderId: String = "",
        var detailId: String = ""
) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/consignor/carrierBackOrderApply")
