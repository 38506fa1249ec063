/*
 * Converts ApiMealPlanItem to and from JSON by hand with Moshi's streaming reader and writer. A
 * Moshi instance supplies four shared adapters, one per boxed value type, and the options table
 * fixes which key maps to which branch. fromJson collects each known key into a local, skips the
 * rest, then builds the item, while toJson writes all seventeen keys in a fixed order. The key
 * list in options, the when branches and the toJson names must stay in step.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMealPlanItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMealPlanItem>() {
    /**
     * A name's position here is the number selectName returns, e.g. "quantity" is index 12, so
     * inserting or reordering names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid",
        "item_id", "item_avatar", "item_name", "item_type", "store_id", "store_cover", "store_name",
        "rating", "remark", "price", "quantity", "unit", "tag", "date_at", "created")

    /**
     * One adapter per type is shared by every property of that type, e.g. this one reads id, uid,
     * item_id and store_id; javaObjectType asks for boxed java.lang.Long so the value may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemCover")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMealPlanItem)"

    /**
     * Reads one JSON object; a missing key leaves its local null and a repeated key keeps its last
     * value, e.g. {"item_name":"Soup","x":1} gives an item whose itemName is Soup and all else
     * null.
     */
    override fun fromJson(reader: JsonReader): ApiMealPlanItem {
        var _reader = reader
        _reader.beginObject()
        var _id: Long? = null
        var uid: Long? = null
        var itemId: Long? = null
        var itemCover: String? = null
        var itemName: String? = null
        var itemType: Int? = null
        var storeId: Long? = null
        var storeCover: String? = null
        var storeName: String? = null
        var rating: Int? = null
        var remark: String? = null
        var price: Int? = null
        var quantity: Double? = null
        var unit: String? = null
        var tag: String? = null
        var dateAt: String? = null
        var created: String? = null
        while (_reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name.
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Both skips are needed, the name and then its value, which may be a nested
                    // object or array, so the reader lands on the next key.
                    _reader.skipValue()
                }
                0 -> _id = nullableLongAdapter.fromJson(_reader)
                1 -> uid = nullableLongAdapter.fromJson(_reader)
                2 -> itemId = nullableLongAdapter.fromJson(_reader)
                3 -> itemCover = nullableStringAdapter.fromJson(_reader)
                4 -> itemName = nullableStringAdapter.fromJson(_reader)
                5 -> itemType = nullableIntAdapter.fromJson(_reader)
                6 -> storeId = nullableLongAdapter.fromJson(_reader)
                7 -> storeCover = nullableStringAdapter.fromJson(_reader)
                8 -> storeName = nullableStringAdapter.fromJson(_reader)
                9 -> rating = nullableIntAdapter.fromJson(_reader)
                10 -> remark = nullableStringAdapter.fromJson(_reader)
                11 -> price = nullableIntAdapter.fromJson(_reader)
                12 -> quantity = nullableDoubleAdapter.fromJson(_reader)
                13 -> unit = nullableStringAdapter.fromJson(_reader)
                14 -> tag = nullableStringAdapter.fromJson(_reader)
                15 -> dateAt = nullableStringAdapter.fromJson(_reader)
                16 -> created = nullableStringAdapter.fromJson(_reader)
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object continues
        // from the right place.
        _reader.endObject()
        return ApiMealPlanItem(
            id = _id,
            uid = uid,
            itemId = itemId,
            itemCover = itemCover,
            itemName = itemName,
            itemType = itemType,
            storeId = storeId,
            storeCover = storeCover,
            storeName = storeName,
            rating = rating,
            remark = remark,
            price = price,
            quantity = quantity,
            unit = unit,
            tag = tag,
            dateAt = dateAt,
            created = created
        )
    }

    /**
     * Only a non-null item is accepted here; a null has to be handled by a nullSafe wrapper before
     * this is called.
     */
    override fun toJson(writer: JsonWriter, value: ApiMealPlanItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even for null properties; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.name("item_id")
        nullableLongAdapter.toJson(writer, value.itemId)
        writer.name("item_avatar")
        nullableStringAdapter.toJson(writer, value.itemCover)
        writer.name("item_name")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("item_type")
        nullableIntAdapter.toJson(writer, value.itemType)
        writer.name("store_id")
        nullableLongAdapter.toJson(writer, value.storeId)
        writer.name("store_cover")
        nullableStringAdapter.toJson(writer, value.storeCover)
        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("date_at")
        nullableStringAdapter.toJson(writer, value.dateAt)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
