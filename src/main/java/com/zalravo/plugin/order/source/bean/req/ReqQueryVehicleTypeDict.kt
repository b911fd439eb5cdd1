package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询车型
 */
class ReqQueryVehicleTypeDict : BaseOrderRequest<BaseRsp<RspQueryVehicleTypeDict>>("mms-app/vehicle/queryVehicleTypeDict")
