/*
 * Event holding a type string and an optional JSON payload that defaults to empty.
 */
package com.zalravo.comm.data

data class ERNToNativeEvent(var type: String?, var json: String? = "")
