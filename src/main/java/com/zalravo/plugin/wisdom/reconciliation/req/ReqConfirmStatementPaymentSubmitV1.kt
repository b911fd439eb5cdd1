/*
 * Holds one vehicle's applied freight amount and reconciliation record id for the payment list.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

class ReqConfirmStatementPaymentSubmitV1(

    // 申请运费
    var applyMoney: String? = null,

    // 车辆对账记录id
    var busiSubsidiaryId: String? = null
)
