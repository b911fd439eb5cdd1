/*
 * Holds a settlement voucher's flag and link, both nullable and defaulting to null.
 */
package com.zalravo.plugin.order.waybill.entity

class SettlementVoucher(
    var isJSHH: String? = null,
    var linkUrl: String? = null
)
