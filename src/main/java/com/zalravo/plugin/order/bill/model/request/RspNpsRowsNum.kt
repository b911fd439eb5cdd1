/*
 * Response carrying a single rowsNum count, which starts at -1 rather than 0.
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspNpsRowsNum(
    var rowsNum: Int = -1
) : ResultData()
