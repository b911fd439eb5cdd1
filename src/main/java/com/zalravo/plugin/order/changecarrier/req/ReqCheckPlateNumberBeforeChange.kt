package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Description: 变更前校验
 */
data class ReqCheckPlateNumberBeforeChange(
    var changeType: String = "2",//1：更换司机，2：更换车辆，3：更换承运商
    var plateNumber: String = "",//车牌
    var orderId: String? = "",
    var sourceId: String? = "",
    var consignorUserId: String? = "",
    ) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/orderChange/checkPlateNumberBeforeChange")
