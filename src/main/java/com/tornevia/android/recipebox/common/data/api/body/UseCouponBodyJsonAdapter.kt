/*
 * Converts UseCouponBody to and from a JSON object with a string code and an integer level, both
 * required. fromJson collects them in any order, skips other keys, and builds the body after the
 * object closes; toJson writes code and then level.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a JSON object with the keys code and level.
 */
class UseCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UseCouponBody>() {
  /**
   * selectName returns 0 for code and 1 for level, matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UseCouponBody").append(')') }

  override fun fromJson(reader: JsonReader): UseCouponBody {
    var code: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        // A repeated level key overwrites the earlier one. A null level throws here, before the
        // missing-key check.
        1 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code or level never appeared, its local is still null and the matching missing-property
    // error is thrown.
    return UseCouponBody(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UseCouponBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
