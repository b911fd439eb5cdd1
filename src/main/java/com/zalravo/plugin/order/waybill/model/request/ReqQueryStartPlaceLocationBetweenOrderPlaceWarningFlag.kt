package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 运单获取定位预警
 */
data class ReqQueryStartPlaceLocationBetweenOrderPlaceWarningFlag(
   var orderId: String = "",
   var longitude: String? = "",
   var latitude: String? = "",
) : BaseOrderRequest<BaseRsp<RespLocationBetweenOrderPlaceWarningFlag>>(
   "oms-app/order/deliver/queryStartPlaceLocationBetweenOrderPlaceWarningFlag"
)
