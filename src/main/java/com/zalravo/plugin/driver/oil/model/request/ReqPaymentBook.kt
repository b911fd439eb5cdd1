package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 加油 扫码 获取 加油账本
 */
class ReqPaymentBook(
    var stationId:String? = null,
    var merchantId: String? = null,
) : BaseNewRequest<BaseRsp<RspPaymentBook>>("oilcard-app/oilcard/queryPaymentBook") {
}
