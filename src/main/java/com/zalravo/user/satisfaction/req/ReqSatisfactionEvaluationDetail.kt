package com.zalravo.user.satisfaction.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluationDetail

/**
 * 满意度评价详情
 */
data class ReqSatisfactionEvaluationDetail(
    var evaluateId: String = "") : BaseOrderRequest<BaseRsp<RspSatisfactionEvaluationDetail>>("wo-app/consultationEvaluate/viewEvaluate")
