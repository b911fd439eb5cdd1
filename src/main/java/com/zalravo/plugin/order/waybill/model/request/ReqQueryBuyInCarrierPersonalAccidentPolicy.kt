/*
 * Queries the carrier personal accident policy bought for an order; the nullable orderId has no
 * default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryBuyInCarrierPersonalAccidentPolicy(
    val orderId: String?
) : BaseNewRequest<BaseRsp<RspInCarrierPersonalAccidentPolic>>("oms-app/carrier/common/queryBuyInCarrierPersonalAccidentPolicy")
