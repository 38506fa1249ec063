/*
 * Reads and writes SearchRecipesByIngredientBody as a JSON object with the keys name, mode, page
 * and limit. fromJson accepts the keys in any order and holds each in a nullable local. It builds
 * the body only after the closing brace and fails if any of the four is missing or explicitly
 * null. toJson always writes all four keys in declaration order. One string adapter and one shared
 * int adapter, fetched from Moshi at construction, do all the value conversion.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRecipesByIngredientBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRecipesByIngredientBody>() {
    /**
     * selectName returns a key's index in this list, and the when in fromJson matches on it: 0
     * name, 1 mode, 2 page, 3 limit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "mode", "page", "limit")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * Shared by mode, page and limit, although it is requested under the name mode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "mode")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchRecipesByIngredientBody").append(')') }

    override fun fromJson(reader: JsonReader): SearchRecipesByIngredientBody {
        var name: String? = null
        var mode: Int? = null
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A non-numeric mode, page or limit makes the int adapter throw. A repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> mode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                        "mode", reader)
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unknown name and its entire value leaves the reader on the
                    // next key, so extra fields in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"name":"egg","mode":1} the loop ends normally and this check throws for page, the
        // first missing field.
        return SearchRecipesByIngredientBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchRecipesByIngredientBody?) {
        // A null body is refused rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mode")
        intAdapter.toJson(writer, value_.mode)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
