/*
 * Decodes and encodes ApiPaginatedItems for one concrete element type given at construction in
 * types, building the list adapter from it so elements are read by whichever adapter Moshi has for
 * that type.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

class ApiPaginatedItemsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ApiPaginatedItems<T>>() {
  /**
   * This block is declared before the adapter properties, so it runs first and an empty types
   * array fails here instead of at types[0]; e.g. ApiPaginatedItems<ApiMealPlanItem> passes
   * exactly [ApiMealPlanItem].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("list",
      "paging")

  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
      "items")

  private val nullableApiPaginationAdapter: JsonAdapter<ApiPagination?> =
      moshi.adapter<ApiPagination?>(ApiPagination::class.java, emptySet(), "paging")

  override fun toString(): String = "GeneratedJsonAdapter(ApiPaginatedItems)"

  /**
   * As in the item adapter, unknown keys are skipped, and a missing "list" or "paging" leaves that
   * property null.
   */
  override fun fromJson(reader: JsonReader): ApiPaginatedItems<T> {
    var _reader = reader
    _reader.beginObject()
    var items: List<T>? = null
    var paging: ApiPagination? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> items = nullableListOfTNullableAnyAdapter.fromJson(_reader)
        1 -> paging = nullableApiPaginationAdapter.fromJson(_reader)
      }
    }
    _reader.endObject()
    return ApiPaginatedItems<T>(
        items = items,
        paging = paging
    )
  }

  /**
   * Writes list before paging; a null value has to be screened out by a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ApiPaginatedItems<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfTNullableAnyAdapter.toJson(writer, value.items)
    writer.name("paging")
    nullableApiPaginationAdapter.toJson(writer, value.paging)
    writer.endObject()
  }
}
