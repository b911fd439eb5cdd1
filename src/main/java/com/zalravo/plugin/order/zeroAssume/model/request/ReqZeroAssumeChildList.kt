/*
 * Requests the child orders of one carpooling order, identified by orderCarpoolingId and narrowed
 * by queryType, and expects a page of EWaybill.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.waybill.entity.EWaybill

class ReqZeroAssumeChildList(
        var orderCarpoolingId: String? = null,
        var queryType: String? = null
) : BaseNewRequest<BaseRsp<PageList<EWaybill>>>("oms-app/display/queryOrderCarpoolingChildOrderList")
