/*
 * Converts ApiCommonTag to and from a JSON object with Moshi, matching keys by name and mapping
 * resource_id onto resourceId. One Long adapter serves id, uid and resourceId, while name and
 * count use their own String and Int adapters, all fetched once from Moshi in the constructor.
 * Decoding accepts keys in any order and ignores unknown ones; encoding writes the five keys in
 * declaration order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCommonTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCommonTag>() {
    /**
     * Indexes 0 to 4 here match the branches in fromJson; reordering this list without the
     * branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "uid", "resource_id", "name", "count")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * 34 matches the result length: 21 prefix characters, 12 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiCommonTag").append(')') }

    override fun fromJson(reader: JsonReader): ApiCommonTag {
        var id: Long? = null
        var uid: Long? = null
        var resourceId: Long? = null
        var name: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> resourceId = nullableLongAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCommonTag(
                id = id,
                uid = uid,
                resourceId = resourceId,
                name = name,
                count = count
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCommonTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property still appears in the output depends on the writer's
        // serializeNulls setting; by default Moshi's writer omits the key together with its null
        // value.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.name("resource_id")
        nullableLongAdapter.toJson(writer, value.resourceId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
