package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询货主协商按钮
 */
class ReqCheckHandleConsultation(
    /**
     * 订单id
     */
    var orderId: String?,

    /**
     * 操作方式 点击协商传2，提交改价传1
     */
    var modeType : String?
) : BaseOrderRequest<BaseRsp<RspCheckHandleConsultation>>("/wo-app/order/breach/checkHandleConsultation")
