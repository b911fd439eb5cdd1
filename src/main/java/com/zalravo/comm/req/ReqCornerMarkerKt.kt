/*
 * Extension functions turn the corner-marker response's string counts and money into numbers,
 * falling back to 0 or 0.0 when a field is empty or not numeric.
 */
@file:JvmName("ReqCornerMarkerKt")

package com.zalravo.comm.req

fun RspCornerMarker.formatMessageCount(): Int = this.messageCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatOilCardMoney(): Double = this.oilCardMoney.toDoubleOrNull() ?: 0.0

fun RspCornerMarker.formatOrderCount(): Int = this.orderCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatCenterCount(): Int = this.mCenterCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatLoadingNum(): Int = this.loadingNum.toIntOrNull() ?: 0

fun RspCornerMarker.formatUnloadingNum(): Int = this.unloadingNum.toIntOrNull() ?: 0
