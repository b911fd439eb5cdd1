package com.zalravo.plugin.order.navigation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取经纬度
 */
class ReqOrderCoordinate(var orderId: String = "") :
    BaseNewRequest<BaseRsp<OrderCoordinate>>("oms-app/order/common/queryOrderCoordinate")
