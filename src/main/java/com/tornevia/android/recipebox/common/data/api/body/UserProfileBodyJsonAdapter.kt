/*
 * Converts UserProfileBody to and from a JSON object with the string keys name and avatar, both
 * required. A single String adapter reads and writes both values. fromJson accepts the keys in any
 * order and skips others, while toJson always writes name before avatar.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a JSON object with the keys name and avatar.
 */
class UserProfileBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserProfileBody").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileBody {
    var name: String? = null
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // An avatar given as JSON null throws here; a later duplicate avatar key replaces an
        // earlier one.
        1 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed because selectName consumes no unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name": "x"} the avatar local stays null, so this call throws the missing-property
    // error for avatar.
    return UserProfileBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
