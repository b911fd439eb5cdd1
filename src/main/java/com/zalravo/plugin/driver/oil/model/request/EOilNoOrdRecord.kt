/*
 * Holds one oil card record as nullable strings; every field defaults to null, so any subset can
 * be filled.
 */
package com.zalravo.plugin.driver.oil.model.request

class EOilNoOrdRecord(
    var id: String? = null,
    var type: String? = null,
    var orderId: String? = null,
    var cardNo: String? = null,
    var settleTime: String? = null,
    var oilCardMoney: String? = null,
    var payState: String? = null,
    var financeType: String? = null,
    var oilRebateMoney: String? = null,
    var oilCashRebateMoney: String? = null,
    var abstractRemark: String? = null
)
