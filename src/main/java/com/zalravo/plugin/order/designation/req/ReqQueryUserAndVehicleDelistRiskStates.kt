package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询用户、车辆摘单风险状态
 */
class ReqQueryUserAndVehicleDelistRiskStates(
    /**
     * 货源id
     */
    var orderId: String = "",
    /**
     * 司机userId
     */
    var driverUserId: String = "",
    /**
     * 车辆id
     */
    var vehicleId: String = "",
) : BaseOrderRequest<BaseRsp<ReqUserAndVehicleStates>>("oms-app/carrier/common/queryUserAndVehicleDelistRiskStates")
