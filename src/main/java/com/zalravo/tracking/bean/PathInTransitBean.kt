/*
 * Holds one transit path point as an address text and a time text.
 */
package com.zalravo.tracking.bean

data class PathInTransitBean(
    var address: String = "",
    var time: String = ""
)
