/*
 * Confirmation response whose fields have non-null defaults, with a mutable list of
 * RspConfirmStatementV1 entries that the method checks for the out-transfer card flag.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

data class RspConfirmStatement(
    /**
     * 合计金额
     */
    var sumSelectMoney: String = "0.00",
    /**
     * 账单ID
     */
    var statementIdStr: String = "",
    var lockUpdate: Boolean = true,
    /**
     * 分包号
     */
    var packId: String = "",

    /**
     * 账单异常描述
     */
    var checkState: String = "",
    /**
     * 是否转账
     */
    var transferFlag: String = "",
    var tradeListInfo: MutableList<RspConfirmStatementV1> = mutableListOf()
) : ResultData() {

    /**
     * 是否存在行外转账已分配的司机银行卡
     */
    fun isExistOutTransAssignDriverBankCard(): Boolean {
        // mapNotNull drops the null returned for unflagged entries, so with flags [false, true]
        // collect holds one entry.
        val collect = tradeListInfo.mapNotNull {
            if (it.existOutTransAssignDriverBankCard) {
                it
            } else {
                null
            }
        }
        // An empty tradeListInfo, or one with no flagged entry, gives false.
        return collect.isNotEmpty()
    }
}
