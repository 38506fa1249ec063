/*
 * Reads and writes ApiRecipeMark as a JSON object with the keys id, recipe_id, uid, rating and
 * created, as found under a recipe's mark key. fromJson collects each recognised value into a
 * local that starts at null and builds the object after the JSON object ends. toJson writes the
 * five names in options order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecipeMarkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiRecipeMark>() {
  /**
   * Indexes 0 to 4 here are the when branches in fromJson. rating is 3 and decodes through the Int
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "uid", "rating", "created")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * With Moshi's built-in Int adapter, a rating such as 4.5, or one beyond Int range, fails
   * parsing instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")

  /**
   * 35 is the exact length of GeneratedJsonAdapter(ApiRecipeMark): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiRecipeMark").append(')') }

  override fun fromJson(reader: JsonReader): ApiRecipeMark {
    var id: Long? = null
    var recipeId: Long? = null
    var uid: Long? = null
    var rating: Int? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> recipeId = nullableLongAdapter.fromJson(reader)
        2 -> uid = nullableLongAdapter.fromJson(reader)
        3 -> rating = nullableIntAdapter.fromJson(reader)
        4 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped along with its entire value, so the next hasNext check
          // starts at a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRecipeMark(
        id = id,
        recipeId = recipeId,
        uid = uid,
        rating = rating,
        created = created,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRecipeMark?) {
    // Null input throws here. Wrap the adapter with nullSafe() so a null mark is written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("recipe_id")
    nullableLongAdapter.toJson(writer, value_.recipeId)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
