package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 撤回自己违约申请
 */
data class Req11RetractBreachApply(
    /**
     *运单id
     */
    var orderId: String = "",
    /**
     * 违约申请ID
     */
    var breachApplyId: String = "",
    var modeType: String? = null,
    var retractReasonType: Int? = null,
    var retractReason: String? = null
) : BaseOrderRequest<BaseRsp<ResultData>>("wo-app/order/breach/retractBreachApply")
