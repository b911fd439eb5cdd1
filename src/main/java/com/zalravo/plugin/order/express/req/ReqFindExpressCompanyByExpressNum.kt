/*
 * Asks the order service which express company an express number belongs to.
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * expressNum defaults to empty, so the request can be built without arguments.
 */
data class ReqFindExpressCompanyByExpressNum(
    var expressNum: String = "",
) : BaseOrderRequest<BaseRsp<RspFindExpressCompanyByExpressNum>>(
    "oms-app/order/express/findExpressCompanyByExpressNum"
)
