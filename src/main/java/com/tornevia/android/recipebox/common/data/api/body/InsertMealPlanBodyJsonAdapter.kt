/*
 * Reads and writes InsertMealPlanBody as a JSON object with "date" and "items" keys. Each value
 * goes to a delegate adapter taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order and skips unknown ones, but it throws if either key is null or absent. toJson
 * always writes both keys, in the same order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsertMealPlanBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsertMealPlanBody>() {
  /**
   * selectName returns each name's index in this list, 0 for "date" and 1 for "items", and the
   * when branches in fromJson match on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter that handles
   * the items themselves rather than a raw list.
   */
  private val listOfInsertMealPlanItemBodyAdapter:
      JsonAdapter<List<InsertMealPlanItemBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InsertMealPlanItemBody::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InsertMealPlanBody").append(')') }

  override fun fromJson(reader: JsonReader): InsertMealPlanBody {
    var date: String? = null
    var items: List<InsertMealPlanItemBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds null fails here with unexpectedNull. A key that never
        // appears fails after the loop with missingProperty.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> items = listOfInsertMealPlanItemBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
      }
    }
    reader.endObject()
    return InsertMealPlanBody(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: InsertMealPlanBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("items")
    listOfInsertMealPlanItemBodyAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
