/*
 * Fetches the fraud prevention notice shown for an order; orderId is optional and defaults to
 * null.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryFraudPreventionNotice(
    val orderId: String? = null
) : BaseNewRequest<BaseRsp<RspFraudPreventionNotice>>("oms-app/display/queryFraudPreventionNotice")
