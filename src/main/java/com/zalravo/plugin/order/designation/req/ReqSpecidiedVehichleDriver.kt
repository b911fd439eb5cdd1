package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 功能描述:  指派车辆和司机
 */
data class ReqSpecidiedVehichleDriver(
        var orderId: String = "",
        var driverUserId: String = "",
        var vehicleId: String = "",
        var isAdvance: String = "",
        var esignFlag: String = "") : BaseOrderRequest<BaseRsp<ResultData>>(
        "oms-app/carrier/common/bossAssignDriverVehicle")
