/*
 * Serializes SyncShoppinglistBody as a JSON object of three integer arrays keyed "del", "checked"
 * and "unchecked". fromJson fills each list as its key appears and skips any other key. Once the
 * object closes, all three lists must be present and non-null. toJson writes them in the fixed
 * order del, checked, unchecked.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SyncShoppinglistBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SyncShoppinglistBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("del", "checked", "unchecked")

    /**
     * Although this adapter is requested with the name "del", the same instance also serves
     * checked and unchecked, since all three share the List<Long> type.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
                    emptySet(), "del")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SyncShoppinglistBody").append(')') }

    override fun fromJson(reader: JsonReader): SyncShoppinglistBody {
        var del: List<Long>? = null
        var checked: List<Long>? = null
        // Null marks a key not yet seen; an explicit JSON null is rejected at once by
        // unexpectedNull, so a null left after the loop can only mean the key was absent.
        var unchecked: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> del = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("del", "del", reader)
                1 -> checked = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked", "checked", reader)
                2 -> unchecked = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unchecked", "unchecked", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyncShoppinglistBody(
                del = del ?: throw Util.missingProperty("del", "del", reader),
                checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
                unchecked = unchecked ?: throw Util.missingProperty("unchecked", "unchecked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SyncShoppinglistBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("del")
        listOfLongAdapter.toJson(writer, value.del)
        writer.name("checked")
        listOfLongAdapter.toJson(writer, value.checked)
        writer.name("unchecked")
        listOfLongAdapter.toJson(writer, value.unchecked)
        writer.endObject()
    }
}
