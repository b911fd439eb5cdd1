/*
 * Merges a list of string maps and reads comma-separated values from the merged result.
 */
package com.zalravo.comm.sse.model

data class DictEvent(
    val data: List<Map<String, String>>
) {

    fun toMap(): Map<String, String> {
        // When keys repeat, later maps override earlier ones.
        return data.fold(emptyMap()) { acc, next ->
            acc + next
        }
    }

    fun getValues(key: String): List<String> {
        return toMap()[key]?.split(",")?.map { it.trim() } ?: emptyList()
    }
}
