/*
 * Targets queryCheckBindBankCard for one order, replying with RspCheckBindBankCard.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * orderId may be null but defaults to an empty string when omitted.
 */
class ReqQueryCheckBindBankCard(
        var orderId: String? = ""
) : BaseOrderRequest<BaseRsp<RspCheckBindBankCard>>("oms-app/carrier/common/queryCheckBindBankCard")
