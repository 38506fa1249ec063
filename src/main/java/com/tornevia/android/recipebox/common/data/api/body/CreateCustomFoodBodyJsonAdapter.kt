/*
 * Converts CreateCustomFoodBody to and from a JSON object through Moshi. fromJson walks the object
 * once and matches each key against the options table. It gathers the eight fields into nullable
 * locals, skips unknown keys and builds the body only after endObject. toJson writes all eight
 * keys in declaration order, and both directions share one string adapter and one int adapter.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCustomFoodBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCustomFoodBody>() {
  /**
   * The index selectName returns is the position in this list, so reordering it sends values to
   * the wrong branch below; avatar is 0 and carb is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "name", "quantity",
      "unit", "energy", "protein", "fat", "carb")

  /**
   * One adapter serves all four string fields; "avatar" is only the field name Moshi uses when
   * reporting a failed lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Shared by energy, protein, fat and carb, so a non-integer such as 12.5 fails the read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "energy")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateCustomFoodBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateCustomFoodBody {
    var avatar: String? = null
    var name: String? = null
    var quantity: String? = null
    var unit: String? = null
    var energy: Int? = null
    var protein: Int? = null
    var fat: Int? = null
    var carb: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, since each branch overwrites its local.
      when (reader.selectName(options)) {
        0 -> avatar = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("avatar", "avatar", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> quantity = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "quantity", reader)
        3 -> unit = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unit", "unit", reader)
        // A JSON null throws unexpectedNull here instead of becoming 0.
        4 -> energy = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("energy", "energy", reader)
        5 -> protein = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("protein", "protein", reader)
        6 -> fat = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fat", "fat", reader)
        7 -> carb = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("carb", "carb", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required; {"name":"egg"} fails at avatar, the first missing field checked.
    return CreateCustomFoodBody(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
        protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
        fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
        carb = carb ?: throw Util.missingProperty("carb", "carb", reader)
    )
  }

  /**
   * Writes the keys in a fixed order, whatever order they had when read; null is rejected unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CreateCustomFoodBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    stringAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("energy")
    intAdapter.toJson(writer, value_.energy)
    writer.name("protein")
    intAdapter.toJson(writer, value_.protein)
    writer.name("fat")
    intAdapter.toJson(writer, value_.fat)
    writer.name("carb")
    intAdapter.toJson(writer, value_.carb)
    writer.endObject()
  }
}
