/*
 * Holds the packId and state of one item in a batch list.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspReconciliationV21(
    var packId: String = "",
    var state: String = "",
)
