/*
 * Closes an earnest payment for an order and an apply batch number, both nullable; the reply is
 * plain ResultData.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqEarnestPaymentClose(
    val orderId: String?,
    var applyBatchNo: String?) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/process/earnestPaymentClose")
