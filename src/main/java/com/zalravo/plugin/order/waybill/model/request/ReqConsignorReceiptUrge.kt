/*
 * Urge request carrying only a nullable order id; its reply is a BaseRsp wrapping a plain
 * ResultData.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqConsignorReceiptUrge(val orderId: String? = null) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/urge/carrierReceiveOrderUrge")
