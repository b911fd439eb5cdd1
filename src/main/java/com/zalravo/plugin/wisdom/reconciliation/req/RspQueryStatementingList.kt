/*
 * Holds one settlement pack, with amounts and times kept as strings and its trade records as a
 * nullable list of RspQueryStatementingListV1.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspQueryStatementingList(
        val packId: String? = null,
        val money: String? = null,// 结算包总额度
        var lockUpdate: String = "",
        val batchNumber: String? = null,// 账单批次号
        val statementType: String? = null,
        val state: String? = null,
        val statementTime: String? = null,
        val buttonFlag: String? = null,
        val sumNotApplyMoney: String? = null, // 可结算的金额
        var showMore: Boolean = false,
        val tradeRecordList: List<RspQueryStatementingListV1>? = null,
)
