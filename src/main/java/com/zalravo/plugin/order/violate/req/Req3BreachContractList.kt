package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 承运方的违约申请列表
 */
class Req3BreachContractList(
    var orderId: String = "",
    //页码
    var nowPage: Int = 1,
    //页大小
    var pageSize: Int = 10
) :
    BaseOrderRequest<BaseRsp<PageList<RspBreachContractItem>>>("wo-app/order/breach/breachContractList")
