/*
 * Request carrying one breach number, typed to expect a BaseRsp wrapping an RspBreachContractItem
 * from the breachContractDetail path.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class Req4BreachContractDetail(
    /**
     * 违约编码
     */
    var breachNumber: String = ""
) : BaseOrderRequest<BaseRsp<RspBreachContractItem>>("wo-app/order/breach/breachContractDetail")
