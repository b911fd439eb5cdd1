package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
@description:查询消费者投诉工单申诉记录
 */
class ReqQueryAllBreachApply(
    var nowPage: Int = 1, //当前页 PageList
    var pageSize: Int = 10,
    var orderId: String = "", //行业单id
    var finishFlag: String = "", //结案状态
): BaseOrderRequest<BaseRsp<PageList<RspBreachApplyItem>>>("wo-app/order/breach/queryAllBreachApply")
