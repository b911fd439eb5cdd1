/*
 * Response pairing a trade id with its evaluation flag, both nullable strings.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspOilEvalStationTradeId(
        var tradeId: String? = null,
        //0能评价1不能评价
        var evalFlag: String? = null,
) : ResultData()
