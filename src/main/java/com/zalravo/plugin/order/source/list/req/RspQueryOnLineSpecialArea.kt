/*
 * Wraps one string data value, empty by default, in ResultData.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryOnLineSpecialArea(
    var data: String = ""
) : ResultData()
