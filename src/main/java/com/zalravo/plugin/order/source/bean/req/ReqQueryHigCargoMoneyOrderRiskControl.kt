package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

//获取大货风控信息
class ReqQueryHigCargoMoneyOrderRiskControl(
    var orderId: String? = null,//订单编号
    var heavy: String? = null,//1是大货
    var driverUserId: String? = null,//接单分享带过来的ID
    var setId: String? = null  //接单人ID
) : BaseOrderRequest<BaseRsp<RspQueryHigCargoMoneyOrderRiskControl>>("oms-app/carrier/common/queryHigCargoMoneyOrderRiskControl")
