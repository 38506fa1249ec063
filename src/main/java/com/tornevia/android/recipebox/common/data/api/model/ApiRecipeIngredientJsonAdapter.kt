/*
 * Reads and writes ApiRecipeIngredient as a JSON object with the keys id, recipe_id, name,
 * quantity and unit. fromJson keeps one local per field, each starting at null, and fills the
 * local whose key appears. It builds the object only after the closing brace, so a missing key and
 * an explicit null both end up as null. toJson writes the same five names in a fixed order and
 * hands each value to a delegate adapter.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecipeIngredientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiRecipeIngredient>() {
  /**
   * A name's position in this list is the number selectName returns and the when branch that
   * handles it in fromJson, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "name", "quantity", "unit")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(ApiRecipeIngredient): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiRecipeIngredient").append(')') }

  override fun fromJson(reader: JsonReader): ApiRecipeIngredient {
    var id: Long? = null
    var recipeId: Long? = null
    var name: String? = null
    var quantity: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> recipeId = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> quantity = nullableStringAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // A key outside options gives -1. Both its name and its value are consumed, so the loop
          // stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRecipeIngredient(
        id = id,
        recipeId = recipeId,
        name = name,
        quantity = quantity,
        unit = unit,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRecipeIngredient?) {
    // Null input fails here. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("recipe_id")
    nullableLongAdapter.toJson(writer, value_.recipeId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
