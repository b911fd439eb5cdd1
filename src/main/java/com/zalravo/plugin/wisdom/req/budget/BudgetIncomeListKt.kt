/*
 * Formats the summary's income and outcome amounts as labelled spannable text, under the JVM class
 * name BudgetIncomeListKt.
 */
@file:JvmName("BudgetIncomeListKt")

package com.zalravo.plugin.wisdom.req.budget

import android.text.SpannableStringBuilder

import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome

/**
 * Returns null when isNull() holds; a missing summary or amount prints as 0, so incomeMoney "12.5"
 * gives "收入：12.5元".
 */
fun BudgetIncomeList<RspBudgetIncome>?.getInComMoney(): SpannableStringBuilder? {
    if (this.isNull()) return null
    val summary = this?.summary
    val builder = SpannableHepler()
    builder.append("收入：" + (summary?.incomeMoney ?: "0") + "元")
    return builder.builder()
}

/**
 * Works like the income version, using outcomeMoney and the 支出 label.
 */
fun BudgetIncomeList<RspBudgetIncome>?.getOutComMoney(): SpannableStringBuilder? {
    if (this.isNull()) return null
    val summary = this?.summary
    val builder = SpannableHepler()
    builder.append("支出：" + (summary?.outcomeMoney ?:  "0") + "元")
    return builder.builder()
}
