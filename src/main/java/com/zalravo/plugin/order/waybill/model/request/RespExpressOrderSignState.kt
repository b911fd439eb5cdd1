/*
 * Result payload holding one required, non-null string with no default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespExpressOrderSignState(
        var data: String
) : ResultData()
