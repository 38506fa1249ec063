/*
 * Converts UpdateMealPlanItemBody to and from a JSON object. Construction looks up four value
 * adapters once, and both directions reuse them. Reading fills one nullable local per property and
 * builds the object only after the closing brace. Writing emits all nine keys in a fixed order.
 * The position of each key in options must match the numbered branches in fromJson.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateMealPlanItemBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateMealPlanItemBody>() {
  /**
   * selectName returns a key's index in this list, so "rating" gives 3. Any key not in the list
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "name", "rating",
      "price", "remark", "quantity", "unit", "tag")

  /**
   * The five String properties share stringAdapter, and rating and price share intAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rating")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantity")

  /**
   * The capacity of 44 equals the length of "GeneratedJsonAdapter(UpdateMealPlanItemBody)": 21
   * plus 22 plus 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateMealPlanItemBody").append(')') }

  /**
   * Each local starts as null so that a key never seen can be told apart from a real value. If a
   * key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): UpdateMealPlanItemBody {
    var id: Long? = null
    var cover: String? = null
    var name: String? = null
    var rating: Int? = null
    var price: Int? = null
    var remark: String? = null
    var quantity: Double? = null
    var unit: String? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any known key fails at once through unexpectedNull, rather than
      // being stored.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        6 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        7 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        8 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only here, after the whole object has been consumed, and
    // missingProperty reports the first absent one in constructor order.
    reader.endObject()
    return UpdateMealPlanItemBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
    )
  }

  /**
   * A null value is rejected here, so nullable fields holding this body need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateMealPlanItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
