/*
 * Option with a selection flag, an id and a name.
 */
package com.zalravo.plugin.order.bill.model.request

data class ENPSItem(
    var select: Boolean = false,
    var newsBaseId: String = "",
    var newsName: String = ""
)
