/*
 * Holds one sub-order id for the first-tip-flag query; the typed reply wraps
 * RspFirstTipFlagByOrderId with its firstFlag.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqFirstTipFlagByOrderId(
        /**
         * 子单单号
         */
        var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspFirstTipFlagByOrderId>>("oms-app/order/deliver/queryFirstTipFlagByOrderId")
