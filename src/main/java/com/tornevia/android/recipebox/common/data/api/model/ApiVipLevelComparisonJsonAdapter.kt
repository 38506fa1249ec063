/*
 * Converts ApiVipLevelComparison to and from a JSON object with the keys title, base and vip, all
 * optional and all handled by one shared nullable string adapter. Reading skips unknown keys and
 * leaves absent ones null; writing emits the three keys in fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVipLevelComparisonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVipLevelComparison>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to the when branches in fromJson, so this order and
     * those branches must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "base", "vip")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiVipLevelComparison {
        var title: String? = null
        var base: String? = null
        var vip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> base = nullableStringAdapter.fromJson(reader)
                2 -> vip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVipLevelComparison(
                title = title,
                base = base,
                vip = vip
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ApiVipLevelComparison?) {
        // A null comparison cannot be written as an object; callers that want JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("base")
        nullableStringAdapter.toJson(writer, value_.base)
        writer.name("vip")
        nullableStringAdapter.toJson(writer, value_.vip)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of GeneratedJsonAdapter(ApiVipLevelComparison): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiVipLevelComparison").append(')')
    }
}
