package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//查看评价接口V1
class ReqViewEvaluation(
    var orderId: String = ""

) : BaseNewRequest<BaseRsp<RspViewEvaluationV1>>("evaluation-app/order/evaluation/toEvaluationPage")
