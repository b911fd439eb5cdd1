/*
 * Targets queryChangeOrderOilCard for one order and replies with RspChangeOrderOil.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Unlike the nullable orderId in sibling requests, this one is non-null.
 */
data class ReqQueryChangeOrderOilCard(
        var orderId: String = ""
) : BaseOrderRequest<BaseRsp<RspChangeOrderOil>>("oms-app/carrier/common/queryChangeOrderOilCard")
