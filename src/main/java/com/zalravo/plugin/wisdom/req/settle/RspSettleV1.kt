/*
 * Summary attached to a settled-list page, holding one nullable settleMoney.
 */
package com.zalravo.plugin.wisdom.req.settle

data class RspSettleV1(
    var settleMoney: String? = null
)
