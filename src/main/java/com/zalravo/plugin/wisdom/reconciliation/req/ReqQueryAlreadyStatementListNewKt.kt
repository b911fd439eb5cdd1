/*
 * Display helpers for statement list items.
 */
@file:JvmName("ReqQueryAlreadyStatementListNewKt")

package com.zalravo.plugin.wisdom.reconciliation.req

import android.text.TextUtils

fun RspQueryAlreadyStatementListNew.showAddress():Boolean{
    // A string template turns a null place into "null", so a null start or end place still counts
    // as non-empty.
    return !TextUtils.isEmpty("${this.startPlace}${this.endPlace}")
}
fun RspQueryAlreadyStatementListNew.showBatchNumber():String{
    return "对账批次:${this.batchNumber}"
}
