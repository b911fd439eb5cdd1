/*
 * Request asking whether an order's expected time conflicts with bidding, answered with
 * TimeConflict, and the order ID can still be changed after construction.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqExpectTimeConflict(orderId: String? = "") : BaseNewRequest<BaseRsp<TimeConflict>>("oms-app/order/bidding/queryWhetherExpectTimeConflict") {
    var orderId: String? = orderId
}
