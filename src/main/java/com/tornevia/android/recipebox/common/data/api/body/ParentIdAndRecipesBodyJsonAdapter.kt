/*
 * Reads and writes ParentIdAndRecipesBody as a JSON object whose Kotlin property names differ from
 * its keys: parentId travels as id and recipeIds as recipe_ids. Both properties are required and
 * non-null, and unknown keys are skipped.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParentIdAndRecipesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParentIdAndRecipesBody>() {
    /**
     * Positions 0 and 1 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_ids")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet(), "parentId")

    /**
     * The element type is the boxed Long class, because a generic list cannot hold primitive
     * longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter<List<Long>>(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
            emptySet(), "recipeIds")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ParentIdAndRecipesBody").append(')') }

    override fun fromJson(reader: JsonReader): ParentIdAndRecipesBody {
        var parentId: Long? = null
        var recipeIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the property and its key, such as parentId and id.
                0 -> parentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "id",
                        reader)
                // An empty array is accepted and gives an empty list; only a null or absent
                // recipe_ids fails.
                1 -> recipeIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeIds",
                        "recipe_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentIdAndRecipesBody(
            parentId = parentId ?: throw Util.missingProperty("parentId", "id", reader),
            recipeIds = recipeIds ?: throw Util.missingProperty("recipeIds", "recipe_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParentIdAndRecipesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.parentId)
        writer.name("recipe_ids")
        // The list is written as a JSON array under recipe_ids, after the id key.
        listOfLongAdapter.toJson(writer, value_.recipeIds)
        writer.endObject()
    }
}
