/*
 * Request holding a nullable, read-only order id, typed to BaseRsp<SeniorCarrierOrderDetail> on
 * the seniorCarrierOrderDetail path.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqSeniorCarrierOrderDetail(
            val orderId: String? = null) : BaseOrderRequest<BaseRsp<SeniorCarrierOrderDetail>>("oms-app/display/seniorCarrierOrderDetail")
