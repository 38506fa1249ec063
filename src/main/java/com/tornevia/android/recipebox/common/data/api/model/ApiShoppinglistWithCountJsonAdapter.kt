/*
 * Reads and writes ApiShoppinglistWithCount as a JSON object with Moshi. fromJson matches each key
 * against a five-entry option table, fills local variables through shared nullable adapters, and
 * builds the object at the end. toJson writes all five keys back in the same order. The "children"
 * key is read into and written from count, so both methods must change together if that key
 * changes.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiShoppinglistWithCountJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiShoppinglistWithCount>() {
  /**
   * Indices 0 to 4 line up with the cases in fromJson, so reordering these names requires
   * renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "uid",
      "name",
      "created",
      "children")

  /**
   * Shared by id and uid; the String adapter below likewise serves both name and created.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiShoppinglistWithCount").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiShoppinglistWithCount? {
    reader.beginObject()
    var id: Long? = null
    var uid: Long? = null
    var name: String? = null
    var created: String? = null
    var count: Int? = null
    // A missing key leaves its variable null, and a repeated key keeps its last value. An unknown
    // key takes the -1 branch, which must skip both its name and its value to keep the reader
    // aligned.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uid = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> created = nullableStringAdapter.fromJson(reader)
        4 -> count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiShoppinglistWithCount(
        id = id,
        uid = uid,
        name = name,
        created = created,
        count = count
    )
  }

  /**
   * Throws on a null value. Nulls inside the object pass through the nullable adapters, subject to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiShoppinglistWithCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("uid")
    nullableLongAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("children")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
