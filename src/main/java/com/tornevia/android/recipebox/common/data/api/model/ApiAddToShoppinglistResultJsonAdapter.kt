/*
 * Converts ApiAddToShoppinglistResult to and from a JSON object with the keys id, name, valid and
 * invalid. Reading walks the object once, picks a field by the index selectName returns, and skips
 * keys it does not know. The two section lists are delegated to an adapter for
 * ApiAddToShoppinglistItemSection that Moshi resolves. Writing always puts the keys in the same
 * fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiAddToShoppinglistResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAddToShoppinglistResult>() {
  /**
   * Indices follow this order: 0 id, 1 name, 2 valid, 3 invalid. The when in fromJson depends on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "valid", "invalid")

  /**
   * A boxed Long lets a JSON null id come through as null instead of raising an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * One adapter handles both valid and invalid, because both are lists of the same element type.
   */
  private val nullableListOfApiAddToShoppinglistItemSectionAdapter: JsonAdapter<List<ApiAddToShoppinglistItemSection>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiAddToShoppinglistItemSection::class.java), emptySet(), "valid")

  public override fun toString(): String {
    // The capacity of 48 is the exact final length: 21 prefix characters, plus 26 for the class
    // name, plus 1 for the parenthesis.
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAddToShoppinglistResult").append(')') }
  }

  /**
   * Absent keys and JSON nulls leave the matching field null. If a key repeats, the last
   * occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): ApiAddToShoppinglistResult {
    var id: Long? = null
    var name: String? = null
    var valid: List<ApiAddToShoppinglistItemSection>? = null
    var invalid: List<ApiAddToShoppinglistItemSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> valid = nullableListOfApiAddToShoppinglistItemSectionAdapter.fromJson(reader)
        3 -> invalid = nullableListOfApiAddToShoppinglistItemSectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value are both consumed, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAddToShoppinglistResult(
        id = id,
        name = name,
        valid = valid,
        invalid = invalid
    )
  }

  /**
   * A null value throws at once; wrap the adapter with nullSafe to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAddToShoppinglistResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("valid")
    nullableListOfApiAddToShoppinglistItemSectionAdapter.toJson(writer, value_.valid)
    writer.name("invalid")
    nullableListOfApiAddToShoppinglistItemSectionAdapter.toJson(writer, value_.invalid)
    writer.endObject()
  }
}
