/*
 * Converts InsertCustomFoodBody to and from a JSON object with the nine snake_case keys listed in
 * options, every one of which must be present and non-null. fromJson makes a single pass over the
 * object, matches each key against the options table, and holds values in local nullable
 * variables. It builds the body only after the object is closed, throwing if any key never
 * appeared. toJson writes the same nine keys in a fixed order. Both directions share three
 * delegate adapters, for Long, String and Int, created once from the Moshi instance.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InsertCustomFoodBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsertCustomFoodBody>() {
  /**
   * Each name's position here is the branch number in fromJson's when, so inserting or reordering
   * names means renumbering those branches; for example "price" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "store_id", "cover",
      "name", "price", "remark", "tags", "meal_plan_date", "meal_plan_tag")

  /**
   * This single Long delegate serves both id and store_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * This String delegate is reused for the six text fields: cover, name, remark, tags,
   * meal_plan_date and meal_plan_tag.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "price")

  /**
   * The capacity 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InsertCustomFoodBody").append(')') }

  override fun fromJson(reader: JsonReader): InsertCustomFoodBody {
    // Every slot starts at null, so a null left after the loop means the key was absent and is
    // reported as missing rather than as an explicit JSON null.
    var id: Long? = null
    var storeId: Long? = null
    var cover: String? = null
    var name: String? = null
    var price: Int? = null
    var remark: String? = null
    var tags: String? = null
    var mealPlanDate: String? = null
    var mealPlanTag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, naming both the Kotlin property and the JSON key. A
        // key that appears twice simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> storeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "store_id", reader)
        2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
            reader)
        6 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        7 -> mealPlanDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mealPlanDate", "meal_plan_date", reader)
        8 -> mealPlanTag = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mealPlanTag", "meal_plan_tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys never leave the reader misaligned.
          reader.skipValue()
        }
      }
    }
    // Closing the object before construction leaves the reader positioned after it, even when a
    // missing-property error follows.
    reader.endObject()
    // The checks run in parameter order, so an object lacking both "tags" and "remark" reports
    // remark, the earlier of the two.
    return InsertCustomFoodBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        mealPlanDate = mealPlanDate ?: throw Util.missingProperty("mealPlanDate", "meal_plan_date",
            reader),
        mealPlanTag = mealPlanTag ?: throw Util.missingProperty("mealPlanTag", "meal_plan_tag",
            reader)
    )
  }

  /**
   * Keys are always written in this fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: InsertCustomFoodBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("store_id")
    longAdapter.toJson(writer, value_.storeId)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("tags")
    stringAdapter.toJson(writer, value_.tags)
    writer.name("meal_plan_date")
    stringAdapter.toJson(writer, value_.mealPlanDate)
    writer.name("meal_plan_tag")
    stringAdapter.toJson(writer, value_.mealPlanTag)
    writer.endObject()
  }
}
