/*
 * Maps unit code "1" or "2" to a quantity or price label; any other code gives empty text.
 */
package com.zalravo.tender.req

fun TenderBiddingRouteSearchRes.unitStr() = when (unit) {
    "1" -> "(吨):"
    "2" -> "(方):"
    else -> ""
}

fun TenderBiddingRouteSearchRes.unitStrV1() = when (unit) {
    "1" -> "(元/吨):"
    "2" -> "(元/方):"
    else -> ""
}
