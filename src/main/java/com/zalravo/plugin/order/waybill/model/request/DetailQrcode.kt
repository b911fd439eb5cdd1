/*
 * Response data pairing a QR code link with nullable order info.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class DetailQrcode(
    var qrCodeUrl: String? = "",//二维码链接
    var orderInfo: OrderInfo?,//运单信息
) : ResultData()
