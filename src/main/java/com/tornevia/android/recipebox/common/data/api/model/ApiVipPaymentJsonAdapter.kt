/*
 * Moshi JSON adapter for ApiVipPayment, built once from a Moshi instance that supplies the two
 * list adapters at construction. fromJson streams one object, matches each key against a fixed
 * options table, and hands the value to the matching list adapter. toJson writes both keys in a
 * fixed order through the same delegates.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiVipPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVipPayment>() {
  /**
   * The order here sets the indices that selectName returns: "level" is 0 and "comparison" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "comparison")

  private val nullableListOfApiVipLevelAdapter: JsonAdapter<List<ApiVipLevel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiVipLevel::class.java),
      emptySet(), "level")

  private val nullableListOfApiVipLevelComparisonAdapter:
      JsonAdapter<List<ApiVipLevelComparison>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiVipLevelComparison::class.java),
      emptySet(), "comparison")

  override fun toString(): String = "GeneratedJsonAdapter(ApiVipPayment)"

  override fun fromJson(reader: JsonReader): ApiVipPayment {
    var _reader = reader
    var level: List<ApiVipLevel>? = null
    var comparison: List<ApiVipLevelComparison>? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> level = nullableListOfApiVipLevelAdapter.fromJson(_reader)
        1 -> comparison = nullableListOfApiVipLevelComparisonAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The name and its whole value, including nested objects or arrays, are skipped, so
          // extra server fields do not break parsing.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A key missing from the object leaves its local null, so the result carries null for that
    // list.
    return ApiVipPayment(
        level = level,
        comparison = comparison
    )
  }

  /**
   * A null payment throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiVipPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableListOfApiVipLevelAdapter.toJson(writer, value_.level)
    writer.name("comparison")
    nullableListOfApiVipLevelComparisonAdapter.toJson(writer, value_.comparison)
    writer.endObject()
  }
}
