/*
 * Converts BatchUpdatePantryItemsBody to and from JSON, using a list adapter for the single
 * required "items" array. That list adapter hands each element to the BatchUpdatePantryItem
 * adapter. Unlike the item fields, items cannot be null or absent, so fromJson throws instead of
 * building a body without it.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchUpdatePantryItemsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchUpdatePantryItemsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Moshi resolves the parameterized type List<BatchUpdatePantryItem> to a collection adapter that
   * delegates each element to the item adapter.
   */
  private val listOfBatchUpdatePantryItemAdapter:
      JsonAdapter<List<BatchUpdatePantryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchUpdatePantryItem::class.java),
      emptySet(), "items")

  /**
   * 21 chars for "GeneratedJsonAdapter(", 26 for "BatchUpdatePantryItemsBody" and 1 for ")" give
   * exactly 48.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BatchUpdatePantryItemsBody").append(')') }

  override fun fromJson(reader: JsonReader): BatchUpdatePantryItemsBody {
    var items: List<BatchUpdatePantryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit {"items":null} fails here with unexpectedNull. An empty array [] is accepted
        // and gives an empty list.
        0 -> items = listOfBatchUpdatePantryItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example with input {}, items is still null and
    // missingProperty is thrown.
    return BatchUpdatePantryItemsBody(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatchUpdatePantryItemsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfBatchUpdatePantryItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
