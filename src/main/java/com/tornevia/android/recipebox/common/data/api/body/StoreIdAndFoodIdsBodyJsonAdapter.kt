/*
 * Reads and writes StoreIdAndFoodIdsBody as a JSON object, mapping "store_id" to storeId and "ids"
 * to foodIds. The options table and the when branches in fromJson must stay aligned by index.
 * Parsing accepts the keys in any order and ignores unknown keys; a repeated key overwrites the
 * earlier value.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class StoreIdAndFoodIdsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StoreIdAndFoodIdsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store_id", "ids")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "storeId")

    /**
     * The element type is boxed Long because a generic type argument cannot be the primitive long.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "foodIds")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("StoreIdAndFoodIdsBody").append(')') }

    override fun fromJson(reader: JsonReader): StoreIdAndFoodIdsBody {
        var storeId: Long? = null
        var foodIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> storeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "store_id", reader)
                1 -> foodIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodIds", "ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ids":[3,4]} arrives here with storeId still null, so construction fails with
        // a missing-property error that names store_id.
        return StoreIdAndFoodIdsBody(
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                foodIds = foodIds ?: throw Util.missingProperty("foodIds", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreIdAndFoodIdsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        longAdapter.toJson(writer, value.storeId)
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value.foodIds)
        writer.endObject()
    }
}
