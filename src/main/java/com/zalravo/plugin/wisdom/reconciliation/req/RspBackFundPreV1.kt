/*
 * One trade entry, with its amounts held as strings.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspBackFundPreV1 (
    var busiSubsidiaryId: String? = null,
    var busiSubsidiaryName: String? = null,
    var tradeMoney: String? = null
){
    /**
     * As a body property, this is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var actualTradeMoney: String? = null
}
