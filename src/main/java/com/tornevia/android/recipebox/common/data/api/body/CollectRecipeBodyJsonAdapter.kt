/*
 * Converts CollectRecipeBody to and from a JSON object with Moshi. fromJson accepts the keys in
 * any order through a name table and skips unknown keys. A repeated key keeps its last value, and
 * a null or missing field throws. toJson always writes id first, then collected.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectRecipeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CollectRecipeBody>() {
  /**
   * The position of each name here is the index selectName returns, so id is branch 0 and
   * collected is branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "collected")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "collected")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CollectRecipeBody").append(')') }

  override fun fromJson(reader: JsonReader): CollectRecipeBody {
    var id: Long? = null
    var collected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here rather than defaulting to 0.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> collected = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collected", "collected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen throws missingProperty, so {"id":5} fails on collected.
    return CollectRecipeBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        collected = collected ?: throw Util.missingProperty("collected", "collected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectRecipeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("collected")
    booleanAdapter.toJson(writer, value_.collected)
    writer.endObject()
  }
}
