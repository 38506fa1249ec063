/*
 * Converts ApiVipLevel to and from a JSON object with optional keys type, title and price. Reading
 * takes type as a nullable Int and both strings through one shared adapter, leaving absent keys
 * null; writing emits all three keys in that order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVipLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVipLevel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "price")

    /**
     * The boxed Integer type lets a JSON null for type come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiVipLevel {
        var type: Int? = null
        var title: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the unknown key's value, even a
                    // nested object or array, is consumed before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVipLevel(
                type = type,
                title = title,
                price = price
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ApiVipLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiVipLevel").append(')')
    }
}
