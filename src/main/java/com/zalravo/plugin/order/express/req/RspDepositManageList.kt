/*
 * Holds one deposit management row: order, vehicle, carrier, cities, cargo, deposits, claim and
 * flags.
 */
package com.zalravo.plugin.order.express.req

/**
 * All read-only fields are nullable and default to null; only receiptMoney and consignorDeposit
 * are mutable, non-null and default to empty.
 */
data class RspDepositManageList(
    val orderId: String? = null,
    val vehicleNum: String? = null,
    val carrierName: String? = null,
    val carrierMobile: String? = null,
    val despatchCity: String? = null,
    val deliverCity: String? = null,
    val allCargoName: String? = null,
    val applyState: String? = null,
    var receiptMoney: String = "",
    var consignorDeposit: String = "",
    val claimReason: String? = null,
    val carrierDeposit: String? = null,
    val consignorCompany: String? = null,
    val agreeAdjustFlag: String? = null,
    val LTLOrderFlag: String? = null,
)
