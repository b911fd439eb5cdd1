/*
 * ResultData subtype holding show flag, order, template and content strings, each defaulting to
 * empty.
 */
package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckExceptionMessage(
    var showFlag: String = "",
    var orderId: String = "",
    var informTemplateId: String = "",
    var content: String = ""
) : ResultData()
