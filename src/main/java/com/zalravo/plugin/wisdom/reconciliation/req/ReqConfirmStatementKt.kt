/*
 * Extension helpers derive display amounts for a statement's trade list from string money fields,
 * treating null or non-numeric values as 0. The list builders overwrite each item's
 * amountOfThisApplication in place, so totals that read that field depend on whether, and how
 * often, a builder ran first.
 */
@file:JvmName("ReqConfirmStatementKt")

package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.utils.NumUtil

// 对账发运列表
fun RspConfirmStatement.showNewTradeListInfo(): List<RspConfirmStatementV1> {
    val result = mutableListOf<RspConfirmStatementV1>()
    this.tradeListInfo.forEach {
        // This changes the shared item: with notApplyMoney 100 and amountOfThisApplication 30 the
        // field becomes 70, and a second call gives 30.
        it.amountOfThisApplication = it.showNotApplyMoneyV1()
        result.add(it)
    }
    return result
}

// 差异列表
fun RspConfirmStatement.showNewTradeListInfoV1(): List<RspConfirmStatementV1> {
    val result = mutableListOf<RspConfirmStatementV1>()
    this.tradeListInfo.forEach {
        // This does the same in-place rewrite as the shipment list builder.
        it.amountOfThisApplication = it.showNotApplyMoneyV1()
        result.add(it)
    }
    return result
}

// 本单申请运费：0.0
fun RspConfirmStatement.showTotalMoneyV3(): Double {
    var result = 0.0
    this.tradeListInfo.forEach {
        // This uses tradeMoney, not notApplyMoney, minus the current amountOfThisApplication.
        val v = it.showNotApplyMoney()
        result = NumUtil.sum(result, v.toDouble())
    }
    return result
}

// 账单总金额：¥0.0
fun RspConfirmStatement.showTotalMoneyV1(): String {
    var result = 0.0
    this.tradeListInfo.forEach {
        val v = it.showNotApplyMoneyV1()
        result = NumUtil.sum(result, v.toDouble())
    }
    return "¥$result"
}

// 本单申请运费
fun RspConfirmStatementV1.showNotApplyMoney(): String {
    val v1 = this.tradeMoney?.toDoubleOrNull() ?: 0.0
    val v2 = this.amountOfThisApplication?.toDoubleOrNull() ?: 0.0
    return NumUtil.sub(v1, v2).toString()
}

// 申请运费
fun RspConfirmStatementV1.showNotApplyMoneyV1(): String {
    val v1 = this.notApplyMoney?.toDoubleOrNull() ?: 0.0
    val v2 = this.amountOfThisApplication?.toDoubleOrNull() ?: 0.0
    return NumUtil.sub(v1, v2).toString()
}

//本单申请运费：¥0.0
fun RspConfirmStatement.showTotalMoneyV2(): String {
    var result = 0.0
    this.tradeListInfo.forEach {
        // This reads the field as left by any earlier list build.
        result = NumUtil.sum(result, it.amountOfThisApplication?.toDoubleOrNull() ?: 0.0)
    }
    return "¥$result"
}

// 已选金额，为空时显示 --
fun RspConfirmStatement.sumSelectMoneyV1(): String {
    val result = this.sumSelectMoney
    // Only an empty string maps to the placeholder; whitespace passes through.
    return if (result.isEmpty()) "--" else result
}
