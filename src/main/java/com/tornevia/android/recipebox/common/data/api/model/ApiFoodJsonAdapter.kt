/*
 * Converts between a JSON food object and ApiFood with Moshi, reading and writing 25 keys. Both
 * directions follow the same key list: fromJson matches each incoming name against options by
 * position and hands the value to one of three shared adapters, while toJson writes every key back
 * in that order. Every field is nullable, so absent keys, JSON nulls and unknown keys all parse
 * without error. The nutrient values stay as strings and are never converted to numbers. The JSON
 * key avatar maps to the cover property, and carbohydrate maps to carb.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiFoodJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFood>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches in
   * fromJson test, so a new key must be appended here and given a branch with the same number; for
   * example, sat_fat is index 12 and lands in satFat.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alias", "avatar",
      "quantity", "unit", "energy", "protein", "carbohydrate", "fat", "df", "sugar", "sat_fat",
      "tra_fat", "chol", "ca", "cu", "fe", "mg", "mn", "p", "k", "na", "zn", "vc")

  /**
   * Asking for the boxed java.lang.Long lets a JSON null come back as null instead of failing as a
   * primitive long would; the "id" argument only labels the lookup.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one string adapter serves all 23 string fields, not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Quantity is the only integer field; the boxed type again lets a JSON null read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  override fun toString(): String = "GeneratedJsonAdapter(ApiFood)"

  override fun fromJson(reader: JsonReader): ApiFood {
    // Every local starts null, so a key missing from the object leaves its property null, and if a
    // key appears twice the later value overwrites the earlier one.
    var id: Long? = null
    var name: String? = null
    var alias: String? = null
    var cover: String? = null
    var quantity: Int? = null
    var unit: String? = null
    var energy: String? = null
    var protein: String? = null
    var carb: String? = null
    var fat: String? = null
    var df: String? = null
    var sugar: String? = null
    var satFat: String? = null
    var traFat: String? = null
    var chol: String? = null
    var ca: String? = null
    var cu: String? = null
    var fe: String? = null
    var mg: String? = null
    var mn: String? = null
    var p: String? = null
    var k: String? = null
    var na: String? = null
    var zn: String? = null
    var vc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a name found in options and returns its index, or returns -1 and
      // leaves the name unconsumed when it is not listed.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> alias = nullableStringAdapter.fromJson(reader)
        3 -> cover = nullableStringAdapter.fromJson(reader)
        4 -> quantity = nullableIntAdapter.fromJson(reader)
        5 -> unit = nullableStringAdapter.fromJson(reader)
        6 -> energy = nullableStringAdapter.fromJson(reader)
        7 -> protein = nullableStringAdapter.fromJson(reader)
        8 -> carb = nullableStringAdapter.fromJson(reader)
        9 -> fat = nullableStringAdapter.fromJson(reader)
        10 -> df = nullableStringAdapter.fromJson(reader)
        11 -> sugar = nullableStringAdapter.fromJson(reader)
        12 -> satFat = nullableStringAdapter.fromJson(reader)
        13 -> traFat = nullableStringAdapter.fromJson(reader)
        14 -> chol = nullableStringAdapter.fromJson(reader)
        15 -> ca = nullableStringAdapter.fromJson(reader)
        16 -> cu = nullableStringAdapter.fromJson(reader)
        17 -> fe = nullableStringAdapter.fromJson(reader)
        18 -> mg = nullableStringAdapter.fromJson(reader)
        19 -> mn = nullableStringAdapter.fromJson(reader)
        20 -> p = nullableStringAdapter.fromJson(reader)
        21 -> k = nullableStringAdapter.fromJson(reader)
        22 -> na = nullableStringAdapter.fromJson(reader)
        23 -> zn = nullableStringAdapter.fromJson(reader)
        24 -> vc = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would meet it where a name
          // is expected; skipValue steps over a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // endObject expects every member to have been consumed, which the loop ensures by either
    // reading or skipping each one.
    reader.endObject()
    // Nothing is checked before construction, so an object with none of the known keys still
    // yields an ApiFood with every property null.
    return ApiFood(
        id = id,
        name = name,
        alias = alias,
        cover = cover,
        quantity = quantity,
        unit = unit,
        energy = energy,
        protein = protein,
        carb = carb,
        fat = fat,
        df = df,
        sugar = sugar,
        satFat = satFat,
        traFat = traFat,
        chol = chol,
        ca = ca,
        cu = cu,
        fe = fe,
        mg = mg,
        mn = mn,
        p = p,
        k = k,
        na = na,
        zn = zn,
        vc = vc
    )
  }

  /**
   * Only a null ApiFood itself throws, and callers that may pass one must use nullSafe(); null
   * properties inside value go through the nullable adapters instead.
   */
  override fun toJson(writer: JsonWriter, value: ApiFood?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 25 keys are written in options order, with cover under avatar and carb under
    // carbohydrate, so output read back by fromJson restores every property; whether a null
    // property's name is emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("energy")
    nullableStringAdapter.toJson(writer, value.energy)
    writer.name("protein")
    nullableStringAdapter.toJson(writer, value.protein)
    writer.name("carbohydrate")
    nullableStringAdapter.toJson(writer, value.carb)
    writer.name("fat")
    nullableStringAdapter.toJson(writer, value.fat)
    writer.name("df")
    nullableStringAdapter.toJson(writer, value.df)
    writer.name("sugar")
    nullableStringAdapter.toJson(writer, value.sugar)
    writer.name("sat_fat")
    nullableStringAdapter.toJson(writer, value.satFat)
    writer.name("tra_fat")
    nullableStringAdapter.toJson(writer, value.traFat)
    writer.name("chol")
    nullableStringAdapter.toJson(writer, value.chol)
    writer.name("ca")
    nullableStringAdapter.toJson(writer, value.ca)
    writer.name("cu")
    nullableStringAdapter.toJson(writer, value.cu)
    writer.name("fe")
    nullableStringAdapter.toJson(writer, value.fe)
    writer.name("mg")
    nullableStringAdapter.toJson(writer, value.mg)
    writer.name("mn")
    nullableStringAdapter.toJson(writer, value.mn)
    writer.name("p")
    nullableStringAdapter.toJson(writer, value.p)
    writer.name("k")
    nullableStringAdapter.toJson(writer, value.k)
    writer.name("na")
    nullableStringAdapter.toJson(writer, value.na)
    writer.name("zn")
    nullableStringAdapter.toJson(writer, value.zn)
    writer.name("vc")
    nullableStringAdapter.toJson(writer, value.vc)
    // This closes the object opened by beginObject above, and the two calls must stay paired.
    writer.endObject()
  }
}
