/*
 * Request carrying an order id, parameterised with BaseRsp<DetailQrcode>, built on the
 * qrCode/queryOrderDetailQrcode path.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryOrderDetailQrcode(
        var orderId: String = ""
) : BaseOrderRequest<BaseRsp<DetailQrcode>>("oms-app/order/qrCode/queryOrderDetailQrcode")
