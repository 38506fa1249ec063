/*
 * Converts CreateShoppinglistItemBody to and from a JSON object with a long list_id and an items
 * array. Moshi builds the array's List adapter from the element type, so each entry goes through
 * whatever adapter it resolves for NewShoppinglistItem. Reading accepts keys in any order and
 * skips unknown ones; writing emits list_id and then items.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tornevia.android.recipebox.common.data.api.body.NewShoppinglistItem

class CreateShoppinglistItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateShoppinglistItemBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list_id", "items")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "listId")
    /**
     * Types.newParameterizedType describes List<NewShoppinglistItem> at runtime, which a plain
     * class literal cannot express because of erasure.
     */
    private val listOfNewShoppinglistItemAdapter: JsonAdapter<List<NewShoppinglistItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NewShoppinglistItem::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateShoppinglistItemBody").append(')') }

    override fun fromJson(reader: JsonReader): CreateShoppinglistItemBody {
        var listId: Long? = null
        var items: List<NewShoppinglistItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
                        "list_id", reader)
                // An empty array yields an empty list, while a JSON null for items throws here.
                1 -> items = listOfNewShoppinglistItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body missing list_id or items fails here, after the whole object has been consumed.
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
        // The list adapter writes a JSON array and passes each element to its element adapter.
        listOfNewShoppinglistItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
