/*
 * Converts IdAndDateBody to and from JSON with the keys id, date and item_ids. Reading fills
 * nullable locals plus a bit mask that records which defaulted parameters were seen. When item_ids
 * was present, the normal constructor runs; otherwise a constructor found by reflection applies
 * the Kotlin default for itemIds. Writing always emits all three keys, so an empty list is written
 * as [].
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdAndDateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdAndDateBody>() {
    @Volatile
    private var constructorRef: Constructor<IdAndDateBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "item_ids")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "itemIds")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IdAndDateBody").append(')') }

    override fun fromJson(reader: JsonReader): IdAndDateBody {
        // All bits start set, which marks every defaulted parameter as absent; bit 2 stands for
        // itemIds, the third constructor parameter.
        var mask0 = -1
        var id: Long? = null
        var date: String? = null
        var itemIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                }
                2 -> {
                    itemIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIds", "item_ids", reader)
                    // Mark the defaulted item_ids parameter as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, meaning item_ids was read, so every argument is known and
        // the cast of itemIds cannot meet null.
        if (mask0 == -5) {
            return IdAndDateBody(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    itemIds = itemIds as List<Long>
            )
        } else {
            // This constructor takes the three properties, the mask and a marker argument; with
            // bit 2 set it ignores the null itemIds and uses listOf(). Example:
            // {"id":3,"date":"d"} leaves mask0 at -1 and yields an empty itemIds.
            val localConstructor: Constructor<IdAndDateBody> = this.constructorRef ?:
                    IdAndDateBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    itemIds,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdAndDateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("item_ids")
        listOfLongAdapter.toJson(writer, value_.itemIds)
        writer.endObject()
    }
}
