/*
 * Converts PagingBody to and from a JSON object with integer keys page and limit, both required.
 * Unknown keys are skipped on read, and toJson writes page before limit, both through one shared
 * Int adapter.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a JSON object with the keys page and limit.
 */
class PagingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PagingBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PagingBody").append(')') }

  override fun fromJson(reader: JsonReader): PagingBody {
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If page appears twice, the later value replaces the earlier one. A null value for either
        // key throws instead of leaving the local unset.
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"page": 2} the loop ends with limit still null, so the limit argument throws the
    // missing-property error.
    return PagingBody(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagingBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
