/*
 * Converts ResetPasswordBody to and from a JSON object with the string keys "passport", "password"
 * and "code", using one shared String adapter for all three. fromJson accepts the keys in any
 * order and skips unknown keys. It builds the object only after the whole object is consumed, so a
 * missing key is reported after reading rather than mid-stream. toJson always writes the three
 * keys in a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPasswordBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordBody>() {
  /**
   * selectName returns the position of a key in this list (0, 1 or 2), and the when branches in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passport", "password", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passport")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordBody {
    var passport: String? = null
    var password: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key throws at once, while an absent key is only caught after
      // endObject. For example, {"passport":"a","password":"b"} fails with a missing "code".
      when (reader.selectName(options)) {
        0 -> passport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passport",
            "passport", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPasswordBody(
        passport = passport ?: throw Util.missingProperty("passport", "passport", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passport")
    stringAdapter.toJson(writer, value_.passport)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
