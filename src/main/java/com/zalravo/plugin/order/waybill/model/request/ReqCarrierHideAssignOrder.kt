package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 订单隐藏
 */
class ReqCarrierHideAssignOrder(
        val orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/virtualAssign/carrierHideAssignOrder")
