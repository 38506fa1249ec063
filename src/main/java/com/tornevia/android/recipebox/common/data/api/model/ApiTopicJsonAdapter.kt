/*
 * Converts ApiTopic to and from a JSON object keyed by the six names in options. Reading walks the
 * object once, sends each known key's value through one of three shared nullable adapters, and
 * builds the topic from what it collected, so an empty object gives all-null fields. Writing emits
 * the same six keys in the same order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTopicJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTopic>() {
    /**
     * Key order here sets the indexes 0 to 5 that the when branches in fromJson use; reordering
     * one without the other puts values into the wrong property.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "avatar", "name", "description", "recipe_count",
            "created")

    /**
     * javaObjectType asks for the boxed Long type, so this adapter can read and write a JSON null
     * as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One string adapter serves avatar, name, description and created.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "recipeCount")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiTopic {
        // Each local stays null unless its key appears; if a key repeats, the last value wins.
        var id: Long? = null
        var avatar: String? = null
        var name: String? = null
        var description: String? = null
        var recipeCount: Int? = null
        var created: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> avatar =
                        nullableStringAdapter.fromJson(
                                reader)
                2 -> name =
                        nullableStringAdapter.fromJson(
                                reader)
                3 -> description =
                        nullableStringAdapter.fromJson(
                                reader)
                4 -> recipeCount =
                        nullableIntAdapter.fromJson(
                                reader)
                5 -> created =
                        nullableStringAdapter.fromJson(
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for the caller.
        reader.endObject()
        return ApiTopic(
                id = id,
                avatar = avatar,
                name = name,
                description = description,
                recipeCount = recipeCount,
                created = created
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ApiTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("recipe_count")
        nullableIntAdapter.toJson(writer, value_.recipeCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    /**
     * The capacity of 30 matches the length of the result, GeneratedJsonAdapter(ApiTopic): 21 + 8
     * + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiTopic").append(')')
    }
}
