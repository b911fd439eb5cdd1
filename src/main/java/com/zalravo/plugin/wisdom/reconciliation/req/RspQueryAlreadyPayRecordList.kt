/*
 * Response body holding a money string, packSuccessTime and a list of
 * RspQueryAlreadyPayRecordListV1 entries, on top of ResultData.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * All three fields default to null, so readers must null-check tradeRecordList before iterating.
 */
data class RspQueryAlreadyPayRecordList(
    var money: String? = null,
    var packSuccessTime: String? = null,
    var tradeRecordList: MutableList<RspQueryAlreadyPayRecordListV1>? = null

) : ResultData()
