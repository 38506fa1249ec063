/*
 * Converts an ApiPendingShoppinglistItemsResult to and from a JSON object with the keys id, name,
 * valid and invalid. Each value is passed to a nullable adapter taken once from the Moshi instance
 * in the constructor, so one adapter instance can be reused for many reads and writes. Reading
 * matches keys by their position in options, and writing emits the four keys in that same order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPendingShoppinglistItemsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPendingShoppinglistItemsResult>() {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * means renumbering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "valid", "invalid")

  /**
   * The boxed Long type is requested so that the id can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfApiPendingShoppinglistItemSectionAdapter:
      JsonAdapter<List<ApiPendingShoppinglistItemSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiPendingShoppinglistItemSection::class.java), emptySet(), "valid")

  private val nullableListOfApiPendingShoppinglistItemAdapter:
      JsonAdapter<List<ApiPendingShoppinglistItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiPendingShoppinglistItem::class.java), emptySet(), "invalid")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiPendingShoppinglistItemsResult").append(')') }

  /**
   * Keys missing from the input leave their field null; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ApiPendingShoppinglistItemsResult {
    var id: Long? = null
    var name: String? = null
    var valid: List<ApiPendingShoppinglistItemSection>? = null
    var invalid: List<ApiPendingShoppinglistItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and the whole value for that key, nested
      // or not, is consumed.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> valid = nullableListOfApiPendingShoppinglistItemSectionAdapter.fromJson(reader)
        3 -> invalid = nullableListOfApiPendingShoppinglistItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the reader is left just after this object for whatever
    // the caller reads next.
    reader.endObject()
    return ApiPendingShoppinglistItemsResult(
        id = id,
        name = name,
        valid = valid,
        invalid = invalid
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPendingShoppinglistItemsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written even when their values are null.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("valid")
    nullableListOfApiPendingShoppinglistItemSectionAdapter.toJson(writer, value_.valid)
    writer.name("invalid")
    nullableListOfApiPendingShoppinglistItemAdapter.toJson(writer, value_.invalid)
    writer.endObject()
  }
}
