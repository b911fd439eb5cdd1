/*
 * Question entry whose children list holds ENPSItem options, null by default.
 */
package com.zalravo.plugin.order.bill.model.request

data class NpsTreeList(
    var hasAnswer: String = "",
    var questionId: String = "",
    var children: List<ENPSItem>? = null,
    var stem: String = ""
)
