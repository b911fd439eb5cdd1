/*
 * Carries an uninterested reason and an order id, both empty strings by default, to the
 * carrierHomePageUninterested path, typed with the generic BaseRsp<ResultData>.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCarrierHomePageUninterested(
    /**
     *取消原因
     */
    var uninterestedReason: String = "",
    /**
     * 订单id
     */
    var orderId : String = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-app/order/source/carrierHomePageUninterested") {



}
