/*
 * Converts between JSON objects and UpdatePantryCommonItemBody values that have five required
 * fields: a long id, and name, quantity, unit and category as strings. fromJson accepts the keys
 * in any order and stores each one in its own nullable local. Once the object closes, it checks
 * that every field was seen and then builds the body. toJson writes the same five keys back in a
 * fixed order, using the adapters fetched once from Moshi at construction.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePantryCommonItemBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePantryCommonItemBody>() {
  /**
   * The key order here sets the indexes that selectName returns: id is 0 and category is 4, which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity", "unit",
      "category")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One string adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): UpdatePantryCommonItemBody {
    var id: Long? = null
    var name: String? = null
    var quantity: String? = null
    var unit: String? = null
    var category: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null fails here at once, while an absent key is only caught after
            // the loop.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          quantity = stringAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        3 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
        }
        4 -> {
          category = stringAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so every key has had its chance to appear. For
    // {"id":7,"name":"Flour","quantity":"2","category":"Baking"} the loop succeeds, but the unit
    // check below throws.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (quantity == null) {
      throw Util.missingProperty("quantity", "quantity", reader)
    }
    if (unit == null) {
      throw Util.missingProperty("unit", "unit", reader)
    }
    if (category == null) {
      throw Util.missingProperty("category", "category", reader)
    }
    return UpdatePantryCommonItemBody(
        id = id,
        name = name,
        quantity = quantity,
        unit = unit,
        category = category
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePantryCommonItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(48) {
    // The 48 passed to buildString is the exact length: 21 for the prefix, 26 for the type name
    // and 1 for the closing parenthesis.
    append("GeneratedJsonAdapter(").append("UpdatePantryCommonItemBody").append(')') 
  }
}
