package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//查询司机配置接口V1
class ReqQueryEvaluationConfig(
    var score: String = ""

) : BaseNewRequest<BaseRsp<RspQueryEvaluationConfigV1>>("evaluation-app/order/newEvaluation/queryEvaluationConfig")
