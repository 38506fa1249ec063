/*
 * Converts SearchRecipesByIngredientBody to and from a JSON object keyed name, mode, filter_me,
 * page and limit. fromJson gathers the values into nullable locals in whatever order the keys
 * arrive and then calls the constructor, failing if any key was missing. toJson writes all five
 * keys in a fixed order. Every property is required, so no default mask or reflective constructor
 * is needed.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRecipesByIngredientBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRecipesByIngredientBody>() {
    /**
     * The indices map to the when branches in fromJson, from name at 0 through limit at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "mode", "filter_me",
            "page", "limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Shared by mode, page and limit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "filterMe")

    override fun toString(): String {
        // 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the closing
        // parenthesis.
        val result = StringBuilder(51)
        result.append("GeneratedJsonAdapter(").append("SearchRecipesByIngredientBody").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): SearchRecipesByIngredientBody? {
        var name: String? = null
        var mode: Int? = null
        var filterMe: Boolean? = null
        var page: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key throws unexpectedNull immediately, and a duplicated
                    // key keeps its last value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    mode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
                            reader)
                }
                2 -> {
                    filterMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterMe",
                            "filter_me", reader)
                }
                3 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                }
                4 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if both name and limit are absent, the error
        // reports name.
        return SearchRecipesByIngredientBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                filterMe = filterMe ?: throw Util.missingProperty("filterMe", "filter_me", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchRecipesByIngredientBody?) {
        // Null values are rejected; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the order of the options list, though fromJson accepts any order.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mode")
        intAdapter.toJson(writer, value.mode)
        writer.name("filter_me")
        booleanAdapter.toJson(writer, value.filterMe)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
