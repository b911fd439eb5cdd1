package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 承运商审批确认
 */
class ReqCarrierAgree(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/carrier/deposit/carrierAgree")
