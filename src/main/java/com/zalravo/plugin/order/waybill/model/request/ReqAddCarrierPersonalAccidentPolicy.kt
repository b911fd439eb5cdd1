/*
 * Request that posts an order id and a policy source, both nullable, to the carrier personal
 * accident policy endpoint, expecting generic result data back.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddCarrierPersonalAccidentPolicy(
    val orderId: String?,
    var policySource: String?
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/addBuyInCarrierPersonalAccidentPolicy")
