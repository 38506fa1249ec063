/*
 * Converts ApiRecipeNutrient to and from a JSON object with Moshi. Reading walks the object key by
 * key, matches each name against a fixed option table, and hands the value to one of two nullable
 * number adapters taken from the Moshi instance at construction. Writing emits every key in a
 * fixed order through the same two adapters. The key "recipe_id" maps to the id property, and
 * "sat_fat" and "tra_fat" map to satFat and traFat. Each other key matches its property name.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecipeNutrientJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRecipeNutrient>() {
  /**
   * A name's position in this table is the index selectName returns, so this order must stay in
   * step with cases 0 to 19 in fromJson. Adding or reordering a key means renumbering those cases.
   * toJson writes its own literal names, so a renamed key must be changed there as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id",
      "energy",
      "protein",
      "carbohydrate",
      "fat",
      "df",
      "sugar",
      "sat_fat",
      "tra_fat",
      "chol",
      "ca",
      "cu",
      "fe",
      "mg",
      "mn",
      "p",
      "k",
      "na",
      "zn",
      "vc")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one instance serves all nineteen integer keys, not just energy. Moshi's Int reading
   * throws on a number with a fractional part or outside the Int range rather than truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "energy")

  /**
   * The capacity of 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiRecipeNutrient").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRecipeNutrient? {
    // beginObject throws unless the next token opens an object, so a bare JSON null here is not
    // turned into a null result.
    reader.beginObject()
    // Every property starts as null, so a key that is absent from the input leaves its property
    // null in the result.
    var id: Long? = null
    var energy: Int? = null
    var protein: Int? = null
    var carbohydrate: Int? = null
    var fat: Int? = null
    var df: Int? = null
    var sugar: Int? = null
    var satFat: Int? = null
    var traFat: Int? = null
    var chol: Int? = null
    var ca: Int? = null
    var cu: Int? = null
    var fe: Int? = null
    var mg: Int? = null
    var mn: Int? = null
    var p: Int? = null
    var k: Int? = null
    var na: Int? = null
    var zn: Int? = null
    var vc: Int? = null
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. An explicit JSON null stores null
      // through the nullable adapters.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> energy = nullableIntAdapter.fromJson(reader)
        2 -> protein = nullableIntAdapter.fromJson(reader)
        3 -> carbohydrate = nullableIntAdapter.fromJson(reader)
        4 -> fat = nullableIntAdapter.fromJson(reader)
        5 -> df = nullableIntAdapter.fromJson(reader)
        6 -> sugar = nullableIntAdapter.fromJson(reader)
        7 -> satFat = nullableIntAdapter.fromJson(reader)
        8 -> traFat = nullableIntAdapter.fromJson(reader)
        9 -> chol = nullableIntAdapter.fromJson(reader)
        10 -> ca = nullableIntAdapter.fromJson(reader)
        11 -> cu = nullableIntAdapter.fromJson(reader)
        12 -> fe = nullableIntAdapter.fromJson(reader)
        13 -> mg = nullableIntAdapter.fromJson(reader)
        14 -> mn = nullableIntAdapter.fromJson(reader)
        15 -> p = nullableIntAdapter.fromJson(reader)
        16 -> k = nullableIntAdapter.fromJson(reader)
        17 -> na = nullableIntAdapter.fromJson(reader)
        18 -> zn = nullableIntAdapter.fromJson(reader)
        19 -> vc = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed because a -1 result leaves the name unconsumed, and its value
          // must also be consumed before hasNext can reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRecipeNutrient(
        id = id,
        energy = energy,
        protein = protein,
        carbohydrate = carbohydrate,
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

  override fun toJson(writer: JsonWriter, value_: ApiRecipeNutrient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All twenty keys are written in option-table order. A null property goes out as JSON null,
    // subject to the writer's serializeNulls setting.
    writer.name("recipe_id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("energy")
    nullableIntAdapter.toJson(writer, value_.energy)
    writer.name("protein")
    nullableIntAdapter.toJson(writer, value_.protein)
    writer.name("carbohydrate")
    nullableIntAdapter.toJson(writer, value_.carbohydrate)
    writer.name("fat")
    nullableIntAdapter.toJson(writer, value_.fat)
    writer.name("df")
    nullableIntAdapter.toJson(writer, value_.df)
    writer.name("sugar")
    nullableIntAdapter.toJson(writer, value_.sugar)
    writer.name("sat_fat")
    nullableIntAdapter.toJson(writer, value_.satFat)
    writer.name("tra_fat")
    nullableIntAdapter.toJson(writer, value_.traFat)
    writer.name("chol")
    nullableIntAdapter.toJson(writer, value_.chol)
    writer.name("ca")
    nullableIntAdapter.toJson(writer, value_.ca)
    writer.name("cu")
    nullableIntAdapter.toJson(writer, value_.cu)
    writer.name("fe")
    nullableIntAdapter.toJson(writer, value_.fe)
    writer.name("mg")
    nullableIntAdapter.toJson(writer, value_.mg)
    writer.name("mn")
    nullableIntAdapter.toJson(writer, value_.mn)
    writer.name("p")
    nullableIntAdapter.toJson(writer, value_.p)
    writer.name("k")
    nullableIntAdapter.toJson(writer, value_.k)
    writer.name("na")
    nullableIntAdapter.toJson(writer, value_.na)
    writer.name("zn")
    nullableIntAdapter.toJson(writer, value_.zn)
    writer.name("vc")
    nullableIntAdapter.toJson(writer, value_.vc)
    writer.endObject()
  }
}
