/*
 * Mutable holder for one express tracking entry: its time, date and state strings.
 */
package com.zalravo.plugin.order.express.req

data class RspExpressDetailItem(
    var expressTime: String = "",
    var expressDate: String = "",
    var expressState: String = ""
)
