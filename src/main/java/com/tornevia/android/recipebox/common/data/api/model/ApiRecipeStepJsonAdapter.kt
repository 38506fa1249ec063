/*
 * Converts ApiRecipeStep to and from a JSON object. fromJson accepts keys in any order: it matches
 * each key against options by index, uses that index to pick the delegate adapter, and builds the
 * object only after endObject. toJson always writes all four keys, including null values. Both
 * delegate adapters come from the Moshi instance passed to the constructor.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [ApiRecipeStep].
 */
public class ApiRecipeStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRecipeStep>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is recipe_id, 2 is
     * content and 3 is avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "content", "avatar")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
                "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
                "content")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiRecipeStep").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiRecipeStep {
        // A key missing from the input leaves its local at null, so a missing key and an explicit
        // JSON null give the same result.
        var id: Long? = null
        var recipeId: Long? = null
        var content: String? = null
        var headCover: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> recipeId = nullableLongAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> headCover = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // extra fields in the input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRecipeStep(
            id = id,
            recipeId = recipeId,
            content = content,
            headCover = headCover,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiRecipeStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("recipe_id")
        nullableLongAdapter.toJson(writer, value_.recipeId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.headCover)
        writer.endObject()
    }
}
