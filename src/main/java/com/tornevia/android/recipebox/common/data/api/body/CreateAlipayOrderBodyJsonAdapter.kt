/*
 * Converts CreateAlipayOrderBody to and from a JSON object with one required integer, "level".
 * fromJson tracks level in an Int? so that "not seen" can be told apart from a real 0. It then
 * throws if the key never appeared. toJson always writes the level as a number.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAlipayOrderBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateAlipayOrderBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level")

  /**
   * javaPrimitiveType asks Moshi for the adapter of primitive int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  /**
   * 21 chars for "GeneratedJsonAdapter(", 21 for "CreateAlipayOrderBody" and 1 for ")" give
   * exactly 43.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateAlipayOrderBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateAlipayOrderBody {
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no default level. {} throws missingProperty, while {"level":0} succeeds with level
    // 0.
    return CreateAlipayOrderBody(
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAlipayOrderBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
