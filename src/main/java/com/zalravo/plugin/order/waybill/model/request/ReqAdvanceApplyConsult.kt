/*
 * Request carrying only an optional order id to the advance apply consult endpoint, expecting
 * generic result data back.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAdvanceApplyConsult(
    val orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/deliver/advanceApplyConsult")
