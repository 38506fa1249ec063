/*
 * Reads and writes ApiCommonItem as a JSON object through Moshi, one key per property under the
 * same name. Three delegate adapters taken from Moshi at construction cover the Long, String and
 * Int fields, each shared by every property of its type. fromJson fills locals in whatever order
 * keys arrive and builds the item once the object closes; toJson writes all seven keys in
 * declaration order.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCommonItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCommonItem>() {
    /**
     * selectName returns the index into this list, which the when branches in fromJson mirror;
     * adding a key needs both an entry here and a matching branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "uid", "name", "quantity", "category", "expires",
            "created")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "expires")

    /**
     * 35 is the exact result length: the 21-character prefix, the 13-character class name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiCommonItem").append(')') }

    override fun fromJson(reader: JsonReader): ApiCommonItem {
        var id: Long? = null
        var uid: Long? = null
        var name: String? = null
        var quantity: String? = null
        var category: String? = null
        var expires: Int? = null
        var created: String? = null
        // beginObject throws if the next token is not an object, so an array or primitive where an
        // item is expected fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                // expires is read as an Int, so a number outside the Int range or with a fraction
                // makes this adapter throw instead of truncating it.
                5 -> expires = nullableIntAdapter.fromJson(reader)
                6 -> created = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader after this item, for example ready for the
        // next element of a list.
        reader.endObject()
        return ApiCommonItem(
                id = id,
                uid = uid,
                name = name,
                quantity = quantity,
                category = category,
                expires = expires,
                created = created
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCommonItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("expires")
        nullableIntAdapter.toJson(writer, value.expires)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
