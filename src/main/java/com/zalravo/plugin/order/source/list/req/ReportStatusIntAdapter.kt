/*
 * Gson deserializer that turns a JSON value into an Int. It accepts numbers and numeric strings
 * and returns null for JSON null or anything else.
 */
package com.zalravo.plugin.order.source.list.req

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ReportStatusIntAdapter:JsonDeserializer<Int>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Int? {
        if(json==null||json.isJsonNull){
            return null
        }
        try {
            val primitive = json.asJsonPrimitive
            return if (primitive.isNumber) {
                primitive.asInt
            } else if (primitive.isString) {
                // Text that is not a whole number, such as "12a", yields null, while "12" yields
                // 12.
                primitive.asString.toIntOrNull()
            } else {
                null
            }
        }catch (exception:Exception){
            return null
        }

    }

}
