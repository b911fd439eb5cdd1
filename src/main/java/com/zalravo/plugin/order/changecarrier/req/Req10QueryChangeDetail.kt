/*
 * Queries the detail of one change by changeId; the response is typed as BaseRsp wrapping
 * RspChangeDetail.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class Req10QueryChangeDetail(
    var changeId: String = ""
) : BaseOrderRequest<BaseRsp<RspChangeDetail>>("oms-app/orderChange/queryChangeDetail")
