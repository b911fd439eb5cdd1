/*
 * Response data holding a single nullable check flag string, null by default.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspTmsChangeCarJinxiCheck(
    var isTmsChangeJinxiFlag: String? = null
) : ResultData()
