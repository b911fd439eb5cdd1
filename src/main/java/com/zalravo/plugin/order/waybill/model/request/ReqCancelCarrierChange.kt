package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 取消改派订单
 */

class ReqCancelCarrierChange(
        var orderId: String? = null,
        var consignorUserId: String? = null,
        var sourceId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/orderChange/cancelCarrierChange")
