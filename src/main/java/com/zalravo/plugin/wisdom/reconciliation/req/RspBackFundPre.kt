/*
 * Response data on top of ResultData with all-nullable fields; per-entry amounts come as
 * RspBackFundPreV1 items in tradeListInfo.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

class RspBackFundPre(
    val flag: String? = null,
    val transferFlag: Boolean? = false,
    val orderNo: String? = null,
    val originPayImei: String? = null,
    val originPayType: String? = null,
    val originPayTypeStr: String? = null,
    val backFundMoney: String? = null,
    val tradeListInfo: List<RspBackFundPreV1>? = null
) : ResultData() {
    /**
     * These are body properties, so they stay null until assigned after construction.
     */
    var statementId: String? = null
    var batchNumber: String? = null
}
