/*
 * Parses tradeMoney and actualTradeMoney, using 0.0 for null or unparsable text, and passes both
 * to NumUtil.sub; for example "100" and "abc" become sub(100.0, 0.0).
 */
@file:JvmName("ReqBackFundPreKt")

package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.utils.NumUtil

fun RspBackFundPreV1.showMoneyV1(): Double {
    return NumUtil.sub(tradeMoney?.toDoubleOrNull() ?: 0.0, actualTradeMoney?.toDoubleOrNull() ?: 0.0)
}
