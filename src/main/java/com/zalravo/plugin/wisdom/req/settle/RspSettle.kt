/*
 * One row of the settled list, read by the display helpers in ReqSettleKt; each field is a string
 * defaulting to empty.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.ResultData

class RspSettle(
    val orderId: String = "",
    val despatchCity: String = "",
    val deliverCity: String = "",
    val settleMoney: String = "",
    val slipLoad: String = "",
    val settleTime: String = "",
    val cargoName: String = "",
    val plateNumber: String = "",
    val driverName: String = ""
) : ResultData()
