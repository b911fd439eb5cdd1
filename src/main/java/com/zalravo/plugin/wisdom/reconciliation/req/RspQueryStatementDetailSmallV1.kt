/*
 * List item pairing an operate remark with a money string, both empty by default.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspQueryStatementDetailSmallV1(
    var operateRemark: String = "",
    var money: String = "",
)
