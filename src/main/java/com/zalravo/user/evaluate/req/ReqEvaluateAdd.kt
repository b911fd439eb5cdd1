/*
 * Request that posts an order evaluation to the evaluationAdd endpoint; the reply is a BaseRsp
 * wrapping ResultData.
 */
package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is nullable and defaults to an empty string when not set.
 */
class ReqEvaluateAdd(
    var consignorOntimeDespatch: String? = "",//是否及时进场接货装车  1是；0否
    var consignorOntimeDeliver: String? = "",//是否及时送货卸车  1是；0否
    var consignorMessageAccuracy: String? = "",//1是 0否
    var remark: String? = "",//评价内容
    var orderId: String? = "",//订单id
) : BaseNewRequest<BaseRsp<ResultData>>("evaluation-app/order/evaluation/evaluationAdd") {
}
