/*
 * Describes the request for an order's evaluation page; the response body is parsed as
 * EvaluationDetails.
 */
package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.evaluate.bean.EvaluationDetails

class ReqLookEvaluate(
        var orderId: String = ""
) : BaseNewRequest<BaseRsp<EvaluationDetails>>("evaluation-app/order/evaluation/toEvaluationPage")
