/*
 * Reads and writes InsertMealPlanItemBody as a flat JSON object with eleven keys. Values are
 * routed by type to four delegate adapters taken from the Moshi instance, one each for Long, Int,
 * String and Double. fromJson collects values into nullable locals while scanning the keys in any
 * order, and it builds the object only after the whole JSON object is consumed. Unknown keys are
 * skipped, and a null or absent value for any key throws. toJson writes every key, in the same
 * order as the options list.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertMealPlanItemBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsertMealPlanItemBody>() {
  /**
   * Positions here drive fromJson: selectName returns 0 for "store_id" up to 10 for "tag", and
   * each when branch assumes that position, so this list must stay in step with the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "id", "type", "cover",
      "name", "rating", "remarks", "price", "quantity", "unit", "tag")

  /**
   * Shared by storeId and id, although the lookup is labelled with storeId alone.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "storeId")

  /**
   * Serves type, rating and price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Serves cover, name, remarks, unit and tag.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "quantity")

  /**
   * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InsertMealPlanItemBody").append(')') }

  override fun fromJson(reader: JsonReader): InsertMealPlanItemBody {
    // A local that is still null after the loop marks a key that never appeared. A repeated key
    // simply overwrites the earlier value.
    var storeId: Long? = null
    var id: Long? = null
    var type: Int? = null
    var cover: String? = null
    var name: String? = null
    var rating: Int? = null
    var remarks: String? = null
    var price: Int? = null
    var quantity: Double? = null
    var unit: String? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For {"store_id": null} this throws unexpectedNull naming both storeId and store_id at
        // once, without waiting for the missing-property checks.
        0 -> storeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "store_id", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        6 -> remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
            "remarks", reader)
        7 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        8 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        9 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        10 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
      }
    }
    reader.endObject()
    // For an object that lacks only "tag", every other key is read, and then the tag fallback
    // throws missingProperty.
    return InsertMealPlanItemBody(
        storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: InsertMealPlanItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The writing order is fixed and matches the options list, so the output always carries all
    // eleven keys, with none omitted.
    writer.beginObject()
    writer.name("store_id")
    longAdapter.toJson(writer, value_.storeId)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("remarks")
    stringAdapter.toJson(writer, value_.remarks)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
