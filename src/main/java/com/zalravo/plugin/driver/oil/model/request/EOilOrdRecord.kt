/*
 * Holds one oil order record with all fields as nullable strings defaulting to null; amounts and
 * times are text, not numbers.
 */
package com.zalravo.plugin.driver.oil.model.request

class EOilOrdRecord(
    var createTime: String? = null,
    var tradeState: String? = null,
    var gasStation: String? = null,
    var money: String? = null,
    var oilCashRebateMoney: String? = null,
    var settleTime: String? = null,
    var orderId: String? = null,
    var financeType: String? = null,
    var oilRebateMoney: String? = null,
    var discountMoney: String? = null,
    var abstractRemark: String? = null,
    var sumAccount: String? = null
)
