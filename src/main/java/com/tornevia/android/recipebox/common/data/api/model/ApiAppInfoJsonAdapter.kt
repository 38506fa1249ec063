/*
 * Converts ApiAppInfo to and from a JSON object of four string fields. Reading selects each known
 * key by its index in the options table, gives its value to one shared nullable string adapter,
 * and skips any other key. Writing emits version, content, download and created in that order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiAppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAppInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "content", "download",
      "created")

  /**
   * A single adapter is reused for all four fields, because every one of them is a nullable
   * String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  public override fun toString(): String {
    return buildString(32) {
      // The capacity of 32 is 21 prefix characters, plus 10 for the class name, plus 1 for the
      // closing parenthesis.
      append("GeneratedJsonAdapter(").append("ApiAppInfo").append(')') }
  }

  /**
   * Each field stays null unless its key appears with a non-null string. For a repeated key, the
   * last value wins.
   */
  public override fun fromJson(reader: JsonReader): ApiAppInfo {
    var version: String? = null
    var content: String? = null
    var download: String? = null
    var created: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> download = nullableStringAdapter.fromJson(reader)
        3 -> created = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAppInfo(
        version = version,
        content = content,
        download = download,
        created = created
    )
  }

  /**
   * Passing null throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAppInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("download")
    nullableStringAdapter.toJson(writer, value_.download)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
