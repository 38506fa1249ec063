/*
 * Reads and writes SyncShoppinglistItemsBody as a JSON object of three number arrays. All three
 * keys share one list adapter, fetched once from Moshi for List<Long>. fromJson fills nullable
 * locals while scanning keys and requires each list to be present and non-null. toJson writes the
 * lists in the order del, checked, unchecked.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SyncShoppinglistItemsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncShoppinglistItemsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("del", "checked", "unchecked")

    /**
     * The element type is the boxed Long because generic type arguments cannot be primitive; the
     * result describes java.util.List<Long>.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Long::class.javaObjectType
        ),
        emptySet(), "del"
    )

    override fun toString(): String {
        // 47 = 21 + 25 ("SyncShoppinglistItemsBody") + 1.
        val builder = StringBuilder(47)
        builder.append("GeneratedJsonAdapter(").append("SyncShoppinglistItemsBody").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): SyncShoppinglistItemsBody {
        var del: List<Long>? = null
        var checked: List<Long>? = null
        var unchecked: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of the options, and unknown keys, such as a stray
            // "added" array, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array [] is accepted and yields an empty list, whereas a null array is
                // rejected.
                0 -> del = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "del",
                    "del", reader
                )
                1 -> checked = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checked",
                    "checked", reader
                )
                2 -> unchecked = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unchecked",
                    "unchecked", reader
                )
            }
        }
        reader.endObject()
        // If any one of the three keys is missing, reading fails, even when the other two lists
        // are empty.
        return SyncShoppinglistItemsBody(
            del = del ?: throw Util.missingProperty("del", "del", reader),
            checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
            unchecked = unchecked ?: throw Util.missingProperty("unchecked", "unchecked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncShoppinglistItemsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("del")
        listOfLongAdapter.toJson(writer, value_.del)
        writer.name("checked")
        listOfLongAdapter.toJson(writer, value_.checked)
        writer.name("unchecked")
        listOfLongAdapter.toJson(writer, value_.unchecked)
        writer.endObject()
    }
}
