/*
 * Asks for a carrier threshold warning on a bid, sending order id, tonnage and bid money and
 * expecting a BaseRsp<BossCarrierThreshildWarning> back.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqBossCarrierThreshildWarning(
        var orderId: String? = "",
        var heavy: String? = "",
        var carrierBidingMoney: String? = ""
) : BaseNewRequest<BaseRsp<BossCarrierThreshildWarning>>("oms-app/carrier/common/bossCarrierThreshildWarning")
