/*
 * Queries exception order examine info by order id and exception type; both default to empty
 * strings, not null.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqExceptionTypeByOrderId(
    var orderId: String? = "",
    var exceptionType: String? = ""
) : BaseNewRequest<BaseRsp<RspExceptionTypeByOrderId>>("oms-app/order/receipt/queryExceptionOrderExamineInfoByOrderId")
