package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 货源中心更换车辆
 */
data class ReqQueryChangePageInfoNew(
        var friendId: String = "",
        var plateNumber: String = "",
        var orderId: String = "",
        var nowPage: Int = 1,
        var pageSize: Int = 10
) : BaseOrderRequest<BaseRsp<RspPageCar>>("oms-app/orderChange/queryChangePageInfoNew")
