package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
@description:查询可选择的订单列表bean
 */
class ReqQueryOpenSourceOrderInfo(
    var orderId: String = "", //行业工单id（申诉工单为整改单）
    var breachType: String = "", //申诉工单-申诉类型
    var leafBreachTypeName: String = "", //申诉工单-申诉小类型
): BaseOrderRequest<BaseRsp<RspQueryOpenSourceOrderInfo>>("/wo-app/order/breach/queryOpenSourceOrderInfo")
