/*
 * Reads and writes RecipeStepBody as a JSON object with the keys "content" and "avatar", the
 * latter holding the cover property. Parsing loops over the keys into two nullable locals, skips
 * unknown ones, then requires both before it builds the object. Writing emits both keys in fixed
 * order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeStepBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStepBody>() {

    /**
     * Index 0 is "content" and index 1 is "avatar"; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "avatar")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("RecipeStepBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecipeStepBody {
        var content: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                // Errors name both the Kotlin property "cover" and the JSON key "avatar", because
                // the two differ for this field.
                1 ->
                    cover = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cover", "avatar", reader)
            }
        }
        reader.endObject()
        // A body such as {"content":"Stir"} with no "avatar" reaches here with cover null and
        // fails with a missing-property error.
        return RecipeStepBody(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            cover = cover ?: throw Util.missingProperty("cover", "avatar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeStepBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        // The property cover is written under "avatar" so that fromJson can read it back.
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
