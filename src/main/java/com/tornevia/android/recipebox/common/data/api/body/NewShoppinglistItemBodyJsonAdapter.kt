/*
 * Serializes NewShoppinglistItemBody with six required keys: five strings and one long. fromJson
 * reads the keys in any order into nullable locals, skips unknown ones, and builds the body after
 * endObject only if all six were seen. toJson writes them in the fixed order of the options table.
 * The Kotlin names amount and categoryName differ from their JSON keys, so each error call passes
 * both names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes one new item of a list/items/insert request.
 */
class NewShoppinglistItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NewShoppinglistItemBody>() {
  /**
   * Positions here are the case numbers in fromJson: name 0, quantity 1, category 2, description
   * 3, recipe_id 4, recipe_name 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "category", "description", "recipe_id", "recipe_name")

  /**
   * One String adapter serves all five text properties; the field name passed to the lookup is
   * just the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "recipeId")

  /**
   * Capacity 45 is the exact length: 21 characters of prefix, 23 of the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NewShoppinglistItemBody").append(')') }

  override fun fromJson(reader: JsonReader): NewShoppinglistItemBody {
    var name: String? = null
    var amount: String? = null
    var categoryName: String? = null
    var description: String? = null
    var recipeId: Long? = null
    var recipeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // For example, {"quantity": null} fails here and names both amount and quantity, whereas
        // omitting quantity fails later in the constructor call.
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "quantity", reader)
        2 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName", "category", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        4 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
        5 -> recipeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeName", "recipe_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewShoppinglistItemBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        amount = amount ?: throw Util.missingProperty("amount", "quantity", reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "category", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
        recipeName = recipeName ?: throw Util.missingProperty("recipeName", "recipe_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewShoppinglistItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("category")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("recipe_id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("recipe_name")
    stringAdapter.toJson(writer, value_.recipeName)
    writer.endObject()
  }
}
