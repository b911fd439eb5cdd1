/*
 * Carries a bidding request for a huge order in the big-carrier batch flow, passing its endpoint
 * path and BaseRsp<ResultData> response type to BaseOrderRequest.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Every field is a mutable String defaulting to null, so a caller can fill only what it has; money
 * and tonnage are kept as text and are not parsed here.
 */
data class ReqBigCarrierBatchOrderBidding(
        /**
         * 超限订单id
         */
        var hugeOrderId: String? = null,
        /**
         * 输入的运费
         */
        var carrierMoney: String? = null,
        /**
         * 吨位
         */
        var heavy: String? = null,
        /**
         * 选中的优惠券id
         */
        var checkedId: String? = null,
        /**
         * 选中的保证金优惠券id
         */
        var bondMoneyCouponId: String? = null,
        var driverMobile: String? = null,
        var driverName: String? = null,
        var plateNumber: String? = null,
        var vehicleId: String? = null,
        /**
         * 预计有效小时数
         */
        var expectValidityHours: String? = null,
        // 重载加价
        var money: String? = null,
        // 车政车源标识
        var carrierPolicyFlag: String? = null,

        ) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/bigCarrier/bigCarrierBatchOrderBidding")
