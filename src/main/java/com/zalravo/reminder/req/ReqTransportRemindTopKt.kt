@file:JvmName("ReqTransportRemindTopKt")

package com.zalravo.reminder.req

// True only when the value parses to a positive integer
fun String?.isPositiveInt(): Boolean {
    // Null or empty counts as not positive and gives false.
    if (this.isNullOrEmpty()) {
        return false
    }
    // Non-numeric text becomes 0, so "abc" and "-3" give false and "5" gives true.
    return this.toIntOrNull()?:0 > 0
}
