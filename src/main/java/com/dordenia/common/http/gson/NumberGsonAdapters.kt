package com.dordenia.common.http.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Lenient number readers for GsonHolder: a number sent as a string is parsed, and an empty or
 * unparsable string, or a JSON null, gives zero instead of failing the whole response.
 */
private fun JsonElement?.numberText(): String? {
    if (this == null || isJsonNull || !isJsonPrimitive) return null
    return asString.trim().takeIf { it.isNotEmpty() }
}

class IntegerGsonAdapter : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        val text = json.numberText() ?: return 0
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
    }
}

class LongGsonAdapter : JsonDeserializer<Long> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Long {
        val text = json.numberText() ?: return 0L
        return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
    }
}

class FloatGsonAdapter : JsonDeserializer<Float> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Float {
        return json.numberText()?.toFloatOrNull() ?: 0f
    }
}

class DoubleGsonAdapter : JsonDeserializer<Double> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Double {
        return json.numberText()?.toDoubleOrNull() ?: 0.0
    }
}
