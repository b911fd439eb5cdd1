/*
 * Sends an order's bid, load, fuel type and oil or gas card settings to queryAwardOilCardMoneyFun,
 * expecting a RewarGasdRatio inside BaseRsp.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Order, bid, load, fuel type and setId default to empty strings, while the card flag, ratio, type
 * and credit fields default to null.
 */
data class ReqAwardOilCard(
    // 订单ID
    var orderId: String? = "",
    //出价
    var carrierBidingMoney: String? = "",
    // 载重
    var heavy: String? = "",
    var fuelType: String? = "",
    var sdOilCardFlag: String? = null,
    // 报价陕E比例
    var sdOilCardOfferRatio: String? = null,

    // 上游陕E比例
    var sdOilCardRatio: String? = null,

    var oilCardOrGas: String? = null,
    // 上游陕气油比例
    var sdGasCardRatio: String? = null,
    var oilCalculateType: String? = null,

    var oilFixedCredit: String? = null,

    var gasFixedCredit: String? = null,

    var setId: String? = ""
) : BaseOrderRequest<BaseRsp<RewarGasdRatio>>("oms-app/carrier/common/queryAwardOilCardMoneyFun") {
}
