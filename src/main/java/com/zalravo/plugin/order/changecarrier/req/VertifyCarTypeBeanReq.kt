package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 校验车辆类型请求实体
 **/
data class VertifyCarTypeBeanReq(
    var orderId: String = "", // 订单id
    var vehicleId: String = "", // 车辆id
    var driverUserId: String = "" // 司机userId
) : BaseOrderRequest<BaseRsp<VertifyCarTypeBeanResp>>("/oms-app/carrier/common/checkCarrierVehicleType")
