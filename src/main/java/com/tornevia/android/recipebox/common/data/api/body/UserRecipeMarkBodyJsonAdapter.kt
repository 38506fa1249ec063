/*
 * Converts UserRecipeMarkBody to and from a JSON object holding a long, an integer and a boolean,
 * with one adapter per type. fromJson takes the keys in any order, skips unknown ones and builds
 * the body only after the object closes. toJson writes recipe_id, rating and saved in that order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a JSON object with the keys recipe_id, rating and saved.
 */
class UserRecipeMarkBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserRecipeMarkBody>() {
  /**
   * The order here fixes the case numbers: recipe_id is 0, rating 1, saved 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "rating", "saved")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "recipeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "saved")

  /**
   * 40 is the exact length: 21 prefix characters, 18 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserRecipeMarkBody").append(')') }

  override fun fromJson(reader: JsonReader): UserRecipeMarkBody {
    var recipeId: Long? = null
    var rating: Int? = null
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both the Kotlin name recipeId and the JSON key recipe_id are passed, so the error can
        // report each.
        0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
        1 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        2 -> saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys must appear. The checks run in argument order, so the first one still null
    // throws.
    return UserRecipeMarkBody(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserRecipeMarkBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }
}
