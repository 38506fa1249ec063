/*
 * Converts ApiAddToShoppinglistItemSection to and from a JSON object using Moshi. The adapters for
 * each field type are looked up once, when the class is built, from the Moshi instance it is
 * given. Reading matches each key against a prebuilt options table and hands the value to the
 * matching nullable adapter. Unknown keys are skipped, and the section is built once the object
 * closes. Writing emits the four keys in a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiAddToShoppinglistItemSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAddToShoppinglistItemSection>() {
  /**
   * The order here sets the index that selectName returns: 0 name, 1 count, 2 servings, 3 items.
   * Reordering it requires changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "servings",
      "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null becomes null instead of failing as a
   * primitive int. This one adapter serves both count and servings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfApiAddToShoppinglistItemAdapter: JsonAdapter<List<ApiAddToShoppinglistItem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAddToShoppinglistItem::class.java),
      emptySet(), "items")

  public override fun toString(): String {
    // The capacity of 53 is the exact length of the result: 21 characters of prefix, plus 31 for
    // the class name, plus 1 for the closing parenthesis.
    return buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiAddToShoppinglistItemSection").append(')') }
  }

  /**
   * Every field starts as null, so a missing key or a JSON null leaves it null. If a key appears
   * twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ApiAddToShoppinglistItemSection {
    var name: String? = null
    var count: Int? = null
    var servings: Int? = null
    var items: List<ApiAddToShoppinglistItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> count = nullableIntAdapter.fromJson(reader)
        2 -> servings = nullableIntAdapter.fromJson(reader)
        3 -> items = nullableListOfApiAddToShoppinglistItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so extra
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAddToShoppinglistItemSection(
        name = name,
        count = count,
        servings = servings,
        items = items
    )
  }

  /**
   * Only non-null values are accepted here; null fields inside the value are handed to the
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAddToShoppinglistItemSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("servings")
    nullableIntAdapter.toJson(writer, value_.servings)
    writer.name("items")
    nullableListOfApiAddToShoppinglistItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
