package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 意见评价接口
 * */
class ReqEvaluationStatus(
    var businessId: String?
) : BaseNewRequest<BaseRsp<RspStatus>>("oms-app/order/evaluation/queryEvaluationStatus")
