/*
 * Wraps a single string data value, defaulting empty, in ResultData.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspInquiryOrderSourceCount(
    var data: String = ""
) : ResultData()
