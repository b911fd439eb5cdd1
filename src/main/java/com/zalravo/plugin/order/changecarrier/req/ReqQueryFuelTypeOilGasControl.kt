package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  是否有油气回收设备
 */
data class ReqQueryFuelTypeOilGasControl(
    var fuelType: String? = ""
) : BaseOrderRequest<BaseRsp<RspFuelTypeOilGas?>>(
    "oms-app/carrier/common/queryFuelTypeOilGasControl"
)
