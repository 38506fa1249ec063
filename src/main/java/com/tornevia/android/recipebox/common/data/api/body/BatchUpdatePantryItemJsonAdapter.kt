/*
 * Converts BatchUpdatePantryItem to and from a JSON object. fromJson matches each key against a
 * fixed options table and reads the value into a local variable through one of two shared
 * adapters. It then builds the item from those variables. toJson writes the same eight keys back
 * in a fixed order. Since every field is nullable, a missing key and an explicit JSON null both
 * give null, and keys not in the table are skipped.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchUpdatePantryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchUpdatePantryItem>() {
  /**
   * The index selectName returns is the position in this list, and the when branches in fromJson
   * depend on that order. Reordering these names without renumbering the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity", "unit",
      "description", "category", "purchase", "expired")

  /**
   * javaObjectType asks for the boxed Long, because id is a Long? and must be able to hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * A single String adapter serves all seven string fields, even though it is labelled with
   * "name".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity matches the result exactly: "GeneratedJsonAdapter(" is 21 chars,
   * "BatchUpdatePantryItem" is 21 and ")" is 1, which makes 43.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BatchUpdatePantryItem").append(')') }

  /**
   * Each key overwrites its variable, so if a key appears twice the last value wins. For example,
   * {"id":1,"id":2} gives id 2. A key that never appears leaves its variable null.
   */
  override fun fromJson(reader: JsonReader): BatchUpdatePantryItem {
    var id: Long? = null
    var name: String? = null
    var quantity: String? = null
    var unit: String? = null
    var description: String? = null
    var category: String? = null
    var purchase: String? = null
    var expired: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> quantity = nullableStringAdapter.fromJson(reader)
        3 -> unit = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> category = nullableStringAdapter.fromJson(reader)
        6 -> purchase = nullableStringAdapter.fromJson(reader)
        7 -> expired = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name. Otherwise the next hasNext/selectName
          // call would read that value as if it were a key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so a caller such as a list adapter finds the reader just
    // past this object.
    reader.endObject()
    // No field is required, so even an empty {} builds an item with all fields null.
    return BatchUpdatePantryItem(
        id = id,
        name = name,
        quantity = quantity,
        unit = unit,
        description = description,
        category = category,
        purchase = purchase,
        expired = expired
    )
  }

  /**
   * Only a null item throws. Null fields inside a non-null item are written normally.
   */
  override fun toJson(writer: JsonWriter, value_: BatchUpdatePantryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even when its value is null. When the writer's serializeNulls is off,
    // Moshi drops a name whose value is null.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("purchase")
    nullableStringAdapter.toJson(writer, value_.purchase)
    writer.name("expired")
    nullableStringAdapter.toJson(writer, value_.expired)
    writer.endObject()
  }
}
