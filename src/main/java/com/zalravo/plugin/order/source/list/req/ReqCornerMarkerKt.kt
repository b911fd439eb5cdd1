/*
 * Reads messageCount as an Int; a null receiver or non-numeric text gives 0.
 */
@file:JvmName("ReqCornerMarkerKt")

package com.zalravo.plugin.order.source.list.req

fun RspCornerMarker?.formatMessageCount() : Int{
    return this?.messageCount?.toIntOrNull() ?: 0
}
