package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 申请介入
 */
data class ReqApplyPlatformIntervention(
    var breachApplyId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/order/breach/applyPlatformIntervention")
