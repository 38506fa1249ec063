/*
 * Reads and writes InsertFoodBody as a flat JSON object whose nine keys, from id through carb, are
 * all required and non-null. fromJson collects values into local nullable variables while scanning
 * the keys in whatever order they arrive, skips any unknown key, and builds the instance only once
 * the object has ended. toJson emits the keys in the same order as the options table. Long, String
 * and Int delegates are resolved once in the constructor and shared by both directions. The
 * adapter keeps no state between calls.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InsertFoodBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsertFoodBody>() {
  /**
   * The position of each name is its branch index in fromJson, for example "fat" maps to 7 and
   * "carb" to 8, so this list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "name", "quantity",
      "unit", "energy", "protein", "fat", "carb")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  /**
   * This one Int delegate handles all five numeric nutrition fields: quantity, energy, protein,
   * fat and carb.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  /**
   * The capacity 36 equals 21 characters for "GeneratedJsonAdapter(", plus 14 for
   * "InsertFoodBody", plus 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InsertFoodBody").append(')') }

  override fun fromJson(reader: JsonReader): InsertFoodBody {
    // A slot still null after the loop can only mean its key never appeared, because an explicit
    // null is rejected inside the loop.
    var id: Long? = null
    var cover: String? = null
    var name: String? = null
    var quantity: Int? = null
    var unit: String? = null
    var energy: Int? = null
    var protein: Int? = null
    var fat: Int? = null
    var carb: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws immediately, since none of the properties is nullable.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        4 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        5 -> energy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy", "energy",
            reader)
        6 -> protein = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein", "protein",
            reader)
        7 -> fat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat", "fat", reader)
        8 -> carb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carb", "carb", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value may be a nested object or array; skipValue consumes all of it so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The end of the object is consumed before validation, so the reader sits past this object
    // when a missing key is reported.
    reader.endObject()
    // The first absent key in parameter order is the one reported; for example, input with only id
    // and cover fails on name.
    return InsertFoodBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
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
   * Writing requires a non-null value; a nullable field must go through a nullSafe-wrapped
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: InsertFoodBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order here mirrors the options list, although readers accept any order.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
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
