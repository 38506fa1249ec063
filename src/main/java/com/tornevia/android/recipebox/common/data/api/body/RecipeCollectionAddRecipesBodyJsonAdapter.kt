/*
 * Converts RecipeCollectionAddRecipesBody to and from a JSON object holding two arrays of numbers,
 * recipe_ids and collection_ids. fromJson matches keys by their index in options, reads both lists
 * through one shared List<Long> adapter and skips unknown keys. It builds the object after
 * endObject and fails if either key is absent or null. toJson writes both keys in that same order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeCollectionAddRecipesBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeCollectionAddRecipesBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_ids", "collection_ids")

  /**
   * The element type is the boxed Long because a parameterized List cannot take a primitive, and
   * both fields share this adapter.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "recipeIds")

  /**
   * Capacity 52 matches the length of the output: 21 characters for the prefix, 30 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RecipeCollectionAddRecipesBody").append(')') }

  override fun fromJson(reader: JsonReader): RecipeCollectionAddRecipesBody {
    var recipeIds: List<Long>? = null
    var collectionIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipeIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeIds",
            "recipe_ids", reader)
        1 -> collectionIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectionIds", "collection_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted for either list; only a missing or null key throws.
    return RecipeCollectionAddRecipesBody(
        recipeIds = recipeIds ?: throw Util.missingProperty("recipeIds", "recipe_ids", reader),
        collectionIds = collectionIds ?:
            throw Util.missingProperty("collectionIds", "collection_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeCollectionAddRecipesBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_ids")
    listOfLongAdapter.toJson(writer, value.recipeIds)
    writer.name("collection_ids")
    listOfLongAdapter.toJson(writer, value.collectionIds)
    writer.endObject()
  }
}
