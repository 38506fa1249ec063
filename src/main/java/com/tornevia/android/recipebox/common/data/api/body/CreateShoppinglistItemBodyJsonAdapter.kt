/*
 * Converts between a CreateShoppinglistItemBody and a JSON object with the keys list_id and items,
 * reading each value through a delegate adapter taken from the Moshi instance. Writing emits both
 * keys in a fixed order. Both keys are required on read, and any other key is skipped. A null
 * value or a missing key throws a Moshi data exception that names the Kotlin property and its JSON
 * key.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateShoppinglistItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateShoppinglistItemBody>() {
    /**
     * The order of names fixes the indices selectName returns: 0 for list_id, 1 for items, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list_id", "items")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "listId")
    /**
     * Each list element is handled by whatever adapter Moshi resolves for NewShoppinglistItemBody.
     */
    private val listOfNewShoppinglistItemBodyAdapter: JsonAdapter<List<NewShoppinglistItemBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NewShoppinglistItemBody::class.java), emptySet(), "items")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateShoppinglistItemBody").append(')') }

    override fun fromJson(reader: JsonReader): CreateShoppinglistItemBody {
        var listId: Long? = null
        var items: List<NewShoppinglistItemBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
                            "list_id", reader)
                }
                1 -> {
                    items = listOfNewShoppinglistItemBodyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed, so a missing key is
        // reported at the end of the object, not where the key would have appeared.
        return CreateShoppinglistItemBody(
                listId = listId ?: throw Util.missingProperty("listId", "list_id", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateShoppinglistItemBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list_id")
        longAdapter.toJson(writer, value_.listId)
        writer.name("items")
        listOfNewShoppinglistItemBodyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
