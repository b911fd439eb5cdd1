/*
 * Holds the advance-check reply: a string flag, plus a reason text and code explaining a refusal.
 */
package com.zalravo.plugin.order.shipments.model.request

data class RspCheckAdvanceEnable(
    var isAdvance: String? = null, // 是否可预提
    var noAdvanceReason: String? = null, // 不可预提原因
    var noAdvanceCode: String? = null, // 不可预提原因代码
):com.zalravo.comm.http.entity.ResultData()
