/*
 * Maps JSON objects to UpdateShoppinglistItemBody and back, covering six required fields: a long
 * id, four strings and a boolean checked. fromJson collects each value into a nullable local as
 * keys appear in any order and rejects explicit nulls immediately. After the object closes, it
 * rejects any key that never appeared, then calls the constructor. toJson emits the six keys in a
 * fixed order, binding the property amount to the JSON key quantity in both directions.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateShoppinglistItemBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateShoppinglistItemBody>() {
  /**
   * Positions here are the indexes the when below switches on; quantity at 2 feeds amount, and
   * checked at 5 goes to the boolean adapter.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "quantity", "category", "description", "checked")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the primitive boolean type, matching the non-null checked property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "checked")

  public override fun fromJson(reader: JsonReader): UpdateShoppinglistItemBody {
    var id: Long? = null
    var name: String? = null
    var amount: String? = null
    var category: String? = null
    var description: String? = null
    var checked: Boolean? = null
    reader.beginObject()
    // Duplicate keys are not rejected; each later value replaces the one read before it.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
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
          amount = stringAdapter.fromJson(reader)
          if (amount == null) {
            // The property name and the JSON name are passed separately because they differ for
            // this field.
            throw Util.unexpectedNull("amount", "quantity", reader)
          }
        }
        3 -> {
          category = stringAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        5 -> {
          checked = booleanAdapter.fromJson(reader)
          if (checked == null) {
            throw Util.unexpectedNull("checked", "checked", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so an
          // unrecognised entry such as "note":{"a":1} is consumed whole and the loop continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    // A body like {"id":3,"name":"Milk","category":"Dairy","description":"","checked":false}
    // reaches this check without quantity and throws here. The empty description still counts as
    // present.
    if (amount == null) {
      throw Util.missingProperty("amount", "quantity", reader)
    }
    if (category == null) {
      throw Util.missingProperty("category", "category", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (checked == null) {
      throw Util.missingProperty("checked", "checked", reader)
    }
    return UpdateShoppinglistItemBody(
        id = id,
        name = name,
        amount = amount,
        category = category,
        description = description,
        checked = checked
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateShoppinglistItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("checked")
    booleanAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(48) {
    // 48 equals the length of the built string: 21 characters of prefix, 26 of type name and 1
    // closing parenthesis.
    append("GeneratedJsonAdapter(").append("UpdateShoppinglistItemBody").append(')') 
  }
}
