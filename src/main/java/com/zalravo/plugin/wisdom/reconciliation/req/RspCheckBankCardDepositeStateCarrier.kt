/*
 * Carries one string field on top of ResultData, defaulting to empty.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckBankCardDepositeStateCarrier(
    /**
     * 非空且不为空串时，表示有不能提现的记录，弹框提醒
     */
    var failRecord: String = ""
) : ResultData()
