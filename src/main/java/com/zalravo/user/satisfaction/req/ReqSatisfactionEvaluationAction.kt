package com.zalravo.user.satisfaction.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 提交评价
 */
data class ReqSatisfactionEvaluationAction(
    var consultationId: String? = null,
    var evaluateLevel: String? = null,
    var evaluateReason: String? = null,
    var message: String? = null,
    var selectedList: MutableList<SelcetBean>? = null
) : BaseOrderRequest<BaseRsp<ResultData>>("wo-app/consultationEvaluate/saveEvaluate")
