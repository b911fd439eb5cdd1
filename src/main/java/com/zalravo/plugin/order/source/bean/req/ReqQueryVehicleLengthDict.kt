package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询车长
 */
class ReqQueryVehicleLengthDict(var vehicleLengthFlag: Int = 1) : BaseOrderRequest<BaseRsp<RspQueryVehicleLengthDict>>("oms-app/order/source/queryCustomizedVehicleLength")
