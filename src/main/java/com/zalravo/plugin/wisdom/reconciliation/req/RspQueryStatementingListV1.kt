/*
 * Holds one trade record of a settlement pack, with amounts, times and states all as nullable
 * strings.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspQueryStatementingListV1(
        val settleInfo: String? = null,
        val originPayTypeStr: String? = null,
        val tradeMoney: String? = null,
        val busiSubsidiaryName: String? = null,
        val tradeRemark: String? = null,
        val payTime: String? = null,
        var auditTime: String? = null,
        var tradeTime: String? = null,
        val state: String? = null,
        val stateStr: String? = null,// 状态
        val progressFlag: String? = null,
        val depositProgress: String? = null,
        val financeType: String? = null,
        val payType: String? = null,
)
