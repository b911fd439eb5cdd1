/*
 * Request holding a breach ruling for the decideBreach path, with the breach apply id,
 * compensation amount, order id and decision code all kept as strings.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Every field defaults to an empty string, so an unset field is never null.
 */
data class Req5DecideBreach(
    /**
     * 投诉id
     */
    var breachApplyId: String = "",

    /**
     * 赔偿金额
     */
    var breachMoney: String = "",

    /**
     * 订单id
     */
    var orderId: String = "",

    /**
     * 决议 0=同意，1=不同意
     */
    var decide: String = "",
    /**
     * 否停单(1 是，否则不传)
     */
    var isStop: String = ""
) : BaseOrderRequest<BaseRsp<ResultData>>("wo-app/order/breach/decideBreach")
