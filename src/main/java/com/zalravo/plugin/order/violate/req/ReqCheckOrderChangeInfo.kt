package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询修改单子原因
 */
class ReqCheckOrderChangeInfo(
    /**
     * 订单id
     */
    var orderId: String?,
    /**
     * 停单标识 true停单 false不停单
     */
    var stopFlag: Boolean?,
    /**
     * 操作方式
     */
    var modeType: String? = null
) : BaseOrderRequest<BaseRsp<RspCheckOrderChangeInfo>>("/wo-app/order/breach/checkOrderChangeInfo")
