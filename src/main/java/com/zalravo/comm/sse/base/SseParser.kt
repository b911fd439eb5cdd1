/*
 * Turns an SSE event type and JSON payload into SseEventData using a per-type parser from a shared
 * map. Null types, blank data, unregistered types and malformed JSON all yield null.
 */
package com.zalravo.comm.sse.base

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.zalravo.comm.sse.model.SseEventData

object SseParser {
    val gson = Gson()
    val registry = mutableMapOf<String, (JsonElement) -> Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> register(type: String, parser: (JsonElement) -> T) {
        // Registering the same type again replaces the earlier parser.
        registry[type] = parser as (JsonElement) -> Any?
    }

    fun unregister(type: String) {
        registry.remove(type)
    }

    fun parse(type: String?, data: String): SseEventData? {
        if (type == null || data.isBlank()) return null
        return try {
            val element = JsonParser.parseString(data)
            val parser = registry[type] ?: return null
            // Exceptions from the parser other than JsonParseException are not caught here.
            val model = parser(element)
            SseEventData(type, model)
        } catch (e: JsonParseException) {
            null
        }
    }
}
