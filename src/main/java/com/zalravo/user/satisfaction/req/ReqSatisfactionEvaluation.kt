package com.zalravo.user.satisfaction.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluation

/** 满意度评价 **/
data class ReqSatisfactionEvaluation(
    var page: Int = 1,
    var rows: Int = 10
) : BaseOrderRequest<BaseRsp<PageList<RspSatisfactionEvaluation>>>("wo-app/consultationEvaluate/consultationEvaluateList")
