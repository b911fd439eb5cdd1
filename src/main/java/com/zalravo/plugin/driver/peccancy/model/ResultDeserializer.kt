/*
 * Builds a JsonRecords from a JSON object by copying its status and msg strings. When the result
 * value is itself an object, a fresh default Gson maps it to JsonRecords.Result.
 */
package com.zalravo.plugin.driver.peccancy.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ResultDeserializer : JsonDeserializer<JsonRecords> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): JsonRecords {

        val records = JsonRecords()

        // Arrays, primitives and JSON null come back as a default JsonRecords with nothing set.
        if (json.isJsonObject()) {

            val currentObject = json.getAsJsonObject()
            records.status = currentObject["status"].asString
            records.msg = currentObject["msg"].asString

            // A missing "result" key gives null here.
            val elementRecords = currentObject["result"]
            // A result that is absent, JSON null, an array or a primitive leaves records.result at
            // its default.
            if (elementRecords?.isJsonObject == true) {
                val gsonObj = Gson()
                records.result = gsonObj.fromJson(elementRecords, JsonRecords.Result::class.java)
            }
        }
        return records
    }
}
