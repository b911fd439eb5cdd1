package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 承运商保存调整金额
 */
class ReqCarrierAdjust(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/carrier/deposit/carrierAdjust")
