/*
 * Converts ApiCollectionRecipe to and from a JSON object with Moshi, mapping the keys recipe,
 * main_id, collection_id and main_created onto recipe, mainId, collectionId and created. The
 * constructor fetches one delegate adapter per value type from the given Moshi, and both
 * directions route every field through them; mainId and collectionId share the Long adapter.
 * Reading accepts keys in any order and ignores unknown ones, while writing emits the four keys in
 * a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCollectionRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCollectionRecipe>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("recipe", "main_id", "collection_id", "main_created")

    private val nullableApiRecipeAdapter: JsonAdapter<ApiRecipe?> =
            moshi.adapter(ApiRecipe::class.java, emptySet(), "recipe")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "mainId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "created")

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiCollectionRecipe").append(')') 
    }

    override fun fromJson(reader: JsonReader): ApiCollectionRecipe {
        var recipe: ApiRecipe? = null
        var mainId: Long? = null
        var collectionId: Long? = null
        var created: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and a key that never appears
            // leaves its variable null.
            when (reader.selectName(options)) {
                 0 -> recipe = nullableApiRecipeAdapter.fromJson(reader)
                 1 -> mainId = nullableLongAdapter.fromJson(reader)
                 2 -> collectionId = nullableLongAdapter.fromJson(reader)
                 3 -> created = nullableStringAdapter.fromJson(reader)
                 -1 -> {
                     // Unknown name, skip it.
                     reader.skipName()
                     // The value must be skipped as well, or the next selectName would land on it
                     // instead of on a name.
                     reader.skipValue()
                 }
            }
        }
        reader.endObject()
        return ApiCollectionRecipe(
                recipe = recipe,
                mainId = mainId,
                collectionId = collectionId,
                created = created
        )
    }

    /**
     * A null object is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiCollectionRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe")
        nullableApiRecipeAdapter.toJson(writer, value.recipe)
        writer.name("main_id")
        nullableLongAdapter.toJson(writer, value.mainId)
        writer.name("collection_id")
        nullableLongAdapter.toJson(writer, value.collectionId)
        writer.name("main_created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
