package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 变更承运：校验新承运人车辆是否超重
 */
class ReqCheckCarrierOverWeightLimit(
    var orderId: String? = null,
    var changeType: String? = null,
    var newCarrierUserId: String? = null,
    var vehicleId: String? = null
) : BaseOrderRequest<BaseRsp<RspCheckCarrierOverWeightLimit>>("oms-app/orderChange/checkCarrierOverWeightLimit")
