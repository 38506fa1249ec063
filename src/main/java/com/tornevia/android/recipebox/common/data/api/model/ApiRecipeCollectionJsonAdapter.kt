/*
 * Reads and writes ApiRecipeCollection as a JSON object using Moshi's streaming reader and writer.
 * fromJson walks the object's keys, matches each against a fixed option list and hands the value
 * to a per-type delegate adapter; toJson writes the eight keys in that same order through those
 * delegates. The option list and the when branches share index order, so both must change
 * together.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecipeCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRecipeCollection>() {
    /**
     * Index order here drives the when in fromJson: position 3, "avatars", fills covers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uid",
        "name",
        "avatars",
        "created",
        "modify",
        "recipe_count",
        "owner"
    )

    /**
     * One delegate per Kotlin type serves every field of that type; the string adapter, for
     * instance, handles name, covers, created and modify.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "recipeCount"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "owner"
    )

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(ApiRecipeCollection)") }

    override fun fromJson(reader: JsonReader): ApiRecipeCollection? {
        reader.beginObject()
        var id: Long? = null
        var uid: Long? = null
        var name: String? = null
        var covers: String? = null
        var created: String? = null
        var modify: String? = null
        var recipeCount: Int? = null
        var owner: Boolean? = null
        // A key missing from the input leaves its local null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> covers = nullableStringAdapter.fromJson(reader)
                4 -> created = nullableStringAdapter.fromJson(reader)
                5 -> modify = nullableStringAdapter.fromJson(reader)
                6 -> recipeCount = nullableIntAdapter.fromJson(reader)
                7 -> owner = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unknown key, so both name and value are
                    // skipped to keep the reader on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Never returns null, even for an empty object, which gives all-null fields.
        return ApiRecipeCollection(id, uid, name, covers, created, modify, recipeCount, owner)
    }

    override fun toJson(writer: JsonWriter, value_: ApiRecipeCollection?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every key is emitted, including null fields; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatars")
        nullableStringAdapter.toJson(writer, value_.covers)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("modify")
        nullableStringAdapter.toJson(writer, value_.modify)
        writer.name("recipe_count")
        nullableIntAdapter.toJson(writer, value_.recipeCount)
        writer.name("owner")
        nullableBooleanAdapter.toJson(writer, value_.owner)
        writer.endObject()
    }
}
