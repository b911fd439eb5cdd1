package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
智能决策风险承运人操作记录
 */
class ReqAddRiskDriverOperationHistory(
    var orderId: String?,
    var setId: String?,
    var selectState: String?,
    var selectAddress: String?,
    var selectNode: String?,
) : BaseOrderRequest<BaseRsp<ResultData>>("/oms-app/order/common/addRiskDriverOperationHistory")
