/*
 * Holds one oil-card ledger entry, one row of the paged order-list result. Every field, amounts
 * and times included, is a nullable String defaulting to null, so code that sums or sorts must
 * parse each value and handle null or unparsable text itself.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

class EOilOrdRecord(
        /**
         * 交易时间
         */
        var createTime: String? = null,
        /**
         * 交易状态
         */
        var tradeState: String? = null,
        /**
         * 加油站名称
         */
        var gasStation: String? = null,
        /**
         * 交易金额
         */
        var money: String? = null,
        /**
         * 返点补贴金额（补贴金额）
         */
        var oilCashRebateMoney: String? = null,
        /**
         * 结算时间
         */
        var settleTime: String? = null,
        /**
         * 流水号
         */
        var orderId: String? = null,
        /**
         * 账务类型
         */
        var financeType: String? = null,
        /**
         * 返利
         */
        var oilRebateMoney: String? = null,
        /**
         * 优惠金额
         */
        var discountMoney: String? = null,
        /**
         * 摘要
         */
        var abstractRemark: String? = null,
        /**
         * 账户总额
         */
        var sumAccount: String? = null
)
