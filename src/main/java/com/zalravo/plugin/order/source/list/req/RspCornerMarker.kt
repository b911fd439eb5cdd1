/*
 * Response payload carrying messageCount as a string; formatMessageCount parses it to Int.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspCornerMarker(var messageCount: String = "") : ResultData()
