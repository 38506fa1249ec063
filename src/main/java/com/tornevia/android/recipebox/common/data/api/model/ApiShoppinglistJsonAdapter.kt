/*
 * Reads and writes ApiShoppinglist objects as JSON with Moshi, one key at a time. fromJson matches
 * incoming names against the options table and collects values into locals, then builds the list.
 * toJson writes the same six keys back in a fixed order. The nested items array is handed to the
 * adapter Moshi resolves for List<ApiShoppinglistItem>, which in turn handles each element.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiShoppinglistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiShoppinglist>() {
    /**
     * The positions in this list are the numbers that fromJson's branches test, so the two must be
     * kept in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "name", "created",
        "items", "children")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds List<ApiShoppinglistItem>, so Moshi returns a collection
     * adapter that reads each array element with its adapter for ApiShoppinglistItem. A JSON null
     * gives a null list, and [] gives an empty list.
     */
    private val nullableListOfApiShoppinglistItemAdapter:
            JsonAdapter<List<ApiShoppinglistItem>?> =
            moshi.adapter<List<ApiShoppinglistItem>?>(Types.newParameterizedType(List::class.java,
        ApiShoppinglistItem::class.java), emptySet(), "items")

    /**
     * This is the boxed Int adapter. A fractional value such as 1.5, or one beyond Int range such
     * as 3000000000, makes the read throw JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "children")

    /**
     * The capacity 37 is the exact length of the appended text, because the type name here is 15
     * characters.
     */
    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(ApiShoppinglist)")
        .toString()
    /**
     * Absent keys leave their fields null, a repeated key keeps the last value, and unknown keys
     * are skipped. No field is checked for presence.
     */
    override fun fromJson(reader: JsonReader): ApiShoppinglist {
        var id: Long? = null
        var uid: Long? = null
        var name: String? = null
        var created: String? = null
        var items: List<ApiShoppinglistItem>? = null
        var children: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> created = nullableStringAdapter.fromJson(reader)
                // The whole items array is read in this one call, so a malformed element fails the
                // whole list.
                4 -> items = nullableListOfApiShoppinglistItemAdapter.fromJson(reader)
                5 -> children = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is consumed first and then its value, whatever its type, which
                    // leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiShoppinglist(
            id = id,
            uid = uid,
            name = name,
            created = created,
            items = items,
            children = children
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiShoppinglist?) {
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
        writer.name("items")
        nullableListOfApiShoppinglistItemAdapter.toJson(writer, value_.items)
        writer.name("children")
        nullableIntAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
