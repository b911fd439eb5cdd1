/*
 * Request for a huge order's unit weight, keyed by hugeOrderId; the reply is
 * ReqQueryHugeOrderUnitWeightResult.
 */
package com.zalravo.plugin.order.source.detail.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryHugeOrderUnitWeight(
    var hugeOrderId: String = ""
) : BaseNewRequest<BaseRsp<ReqQueryHugeOrderUnitWeightResult>>(
    "oms-app/order/associatedMethods/queryHugeOrderUnitWeight"
)
