/*
 * Converts ApiPagination to and from a JSON object with Moshi. fromJson reads keys in any order
 * into nullable locals, matches each name by its index in options, and builds the object only
 * after the object closes. toJson writes the three names in a fixed order. Both directions pass
 * every value through one shared nullable Int adapter.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPagination>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is totals, 1 is page
   * and 2 is last_page. Reordering either side would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totals", "page",
      "last_page")

  /**
   * One nullable Int adapter serves all three fields, so a JSON null becomes a Kotlin null instead
   * of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiPagination").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPagination {
    // Keys that are absent stay null, so a response without page gives currentPage = null.
    var totalCount: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = nullableIntAdapter.fromJson(reader)
        1 -> currentPage = nullableIntAdapter.fromJson(reader)
        2 -> totalPages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, the last value read wins: two page entries of 1 then 2 give
    // currentPage 2.
    return ApiPagination(
        totalCount = totalCount,
        currentPage = currentPage,
        totalPages = totalPages
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPagination?) {
    // A null pagination object is rejected, although each of its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totals")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("last_page")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
