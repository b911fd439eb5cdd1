/*
 * Mutable holder for three address strings, each defaulting to empty text.
 */
package com.zalravo.plugin.order.source.bean.req

data class DeliverAddress(
    var pro: String = "",
    var city: String = "",
    var area: String = ""
)
