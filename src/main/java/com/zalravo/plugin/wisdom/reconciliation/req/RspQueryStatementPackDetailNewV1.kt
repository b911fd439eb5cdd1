/*
 * Carries one statement pack detail row; every field is a nullable String defaulting to null.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspQueryStatementPackDetailNewV1(
    val statementMoney: String? = null,
    val operateRemark: String? = null,
    val orderId: String? = null,
    val carrierCustomerName: String? = null,
    val plateNumber: String? = null,
)
