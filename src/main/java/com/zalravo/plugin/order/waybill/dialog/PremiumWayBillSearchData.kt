package com.zalravo.plugin.order.waybill.dialog

/**
 * 加价运单筛选
 */
data class PremiumWayBillSearchData(
    var premiumWayBillState: String = ""
)
