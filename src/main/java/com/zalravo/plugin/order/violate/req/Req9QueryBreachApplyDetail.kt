package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询违约详情
 */
data class Req9QueryBreachApplyDetail(
    var breachApplyId: String = ""
) : BaseOrderRequest<BaseRsp<RspQueryBreachApplyDetail>>("wo-app/order/breach/queryBreachApplyDetail")
