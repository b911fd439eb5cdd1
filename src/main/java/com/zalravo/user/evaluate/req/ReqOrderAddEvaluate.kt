package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

//重新评价接口V2
class ReqOrderAddEvaluate(
    var orderId: String? = "",
    var score: String? = "",
    var remark: String? = "",
    var orderCarrierEvaluationItems :List<RspQueryEvaluationConfigV2>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("evaluation-app/order/newEvaluation/addEvaluation")
