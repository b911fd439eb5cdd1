/*
 * Holds one entry of payArray: a trade id and an apply amount.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

class ReqAgainStatementPaymentSubmitV1(
        var tradeId: String? = null,
    var applyMoney: String? = null)
