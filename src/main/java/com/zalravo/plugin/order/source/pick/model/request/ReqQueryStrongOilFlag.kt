/*
 * Requests the strong oil flag for a non-null orderId through BaseOrderRequest; the reply is a
 * BaseRsp wrapping EOilInfo.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.pick.entity.EOilInfo

class ReqQueryStrongOilFlag(
    var orderId: String
) : BaseOrderRequest<BaseRsp<EOilInfo>>("oms-app/carrier/common/queryStrongOilFlag")
