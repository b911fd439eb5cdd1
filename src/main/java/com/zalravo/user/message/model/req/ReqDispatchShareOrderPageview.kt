package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 记录一次派单分享运单的浏览
 */
class ReqDispatchShareOrderPageview(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/dispatch/shareOrderPageview")
