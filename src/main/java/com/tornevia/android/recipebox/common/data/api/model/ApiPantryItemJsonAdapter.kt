/*
 * Reads and writes ApiPantryItem as a JSON object through Moshi. fromJson collects each recognized
 * key into a nullable local, skips unknown keys, and builds the item once the object closes.
 * toJson emits the ten keys in a fixed order. The id and uid fields go through a shared nullable
 * Long adapter, and every other field goes through a shared nullable String adapter.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPantryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPantryItem>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay in
   * step with branches 0 to 9 in fromJson. For example, "expires" is index 8 and lands in the
   * local expires.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "name",
      "quantity", "unit", "description", "category", "purchase", "expires", "created")

  /**
   * This adapter is used for both id and uid. Because it is nullable, a JSON null id gives null
   * instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This adapter is shared by all eight text fields, including the two dates, which are kept here
   * as strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiPantryItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPantryItem {
    var id: Long? = null
    var uid: Long? = null
    var name: String? = null
    var quantity: String? = null
    var unit: String? = null
    var description: String? = null
    var category: String? = null
    // These locals keep the JSON names purchase and expires. They are passed to purchaseDate and
    // expiredDate only when the item is constructed.
    var purchase: String? = null
    var expires: String? = null
    var created: String? = null
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and any key that
    // is missing leaves its field null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uid = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> quantity = nullableStringAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> category = nullableStringAdapter.fromJson(reader)
        7 -> purchase = nullableStringAdapter.fromJson(reader)
        8 -> expires = nullableStringAdapter.fromJson(reader)
        9 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This call comes after the loop has consumed every name, so the reader is left after the
    // closing brace for the caller.
    reader.endObject()
    return ApiPantryItem(
        id = id,
        uid = uid,
        name = name,
        quantity = quantity,
        unit = unit,
        description = description,
        category = category,
        purchaseDate = purchase,
        expiredDate = expires,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPantryItem?) {
    // Only the item as a whole must be non-null. Its null fields are handed on to the nullable
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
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
    nullableStringAdapter.toJson(writer, value_.purchaseDate)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expiredDate)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
