/*
 * Request to oms-app/orderChange/queryCarrierBondMoneyConfig, answered by a BaseRsp wrapping
 * RspQueryCarrierBondMoneyConfig.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * orderId defaults to empty; carrierUserId may be null.
 */
data class Req8QueryCarrierBondMoneyConfig(var orderId: String = "",
                                           var carrierUserId: String? = "") : BaseOrderRequest<BaseRsp<RspQueryCarrierBondMoneyConfig>>
("oms-app/orderChange/queryCarrierBondMoneyConfig")
