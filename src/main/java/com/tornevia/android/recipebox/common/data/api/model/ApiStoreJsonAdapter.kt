/*
 * Serializes ApiStore to and from JSON through Moshi's streaming API. Five shared delegate
 * adapters, for Long, String, Int, Boolean and List<ApiCommonTag>, are created once in the
 * constructor from the supplied Moshi instance. fromJson walks the object key by key and routes
 * each recognised name to the matching local. toJson emits all thirteen keys in the order of the
 * options table. Both methods must keep the same key spellings, including log_count and is_owner.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStore>() {
    /**
     * The thirteen names are numbered 0 to 12 by position, and fromJson's when branches rely on
     * those exact numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "cover", "name",
        "address", "phone", "rating", "remark", "log_count", "created", "is_owner", "tags",
        "amount")

    /**
     * A single boxed Long adapter serves both id and uid, and it accepts JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    /**
     * This one String adapter is reused for seven fields: cover, name, address, phone, remark,
     * created and, via its own name, nothing more. The "cover" label only names the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "cover")

    /**
     * Shared by rating, log_count and amount. A value such as 4.5, or 3000000000 (beyond Int
     * range), causes JsonDataException rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rating")

    /**
     * The Boolean adapter reads only JSON true, false or null for is_owner.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOwner")

    /**
     * Reads tags as a JSON array, with each element handled by Moshi's adapter for ApiCommonTag. A
     * JSON null gives a null list, and [] gives an empty list.
     */
    private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> =
        moshi.adapter<List<ApiCommonTag>?>(Types.newParameterizedType(List::class.java,
        ApiCommonTag::class.java), emptySet(), "tags")

    /**
     * The capacity 30 matches the output length: 21 characters of prefix with "(", 8 for ApiStore,
     * and 1 for ")".
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(ApiStore)")
        .toString()
    /**
     * Every local starts as null and stays so when its key is absent. A duplicated key takes its
     * last value, and input that is not an object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): ApiStore {
        var id: Long? = null
        var uid: Long? = null
        var cover: String? = null
        var name: String? = null
        var address: String? = null
        var phone: String? = null
        var rating: Int? = null
        var remark: String? = null
        var logCount: Int? = null
        var created: String? = null
        var isOwner: Boolean? = null
        var tags: List<ApiCommonTag>? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "log_count" sits at position 8 and is read with the Int adapter into
            // logCount.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> address = nullableStringAdapter.fromJson(reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> rating = nullableIntAdapter.fromJson(reader)
                7 -> remark = nullableStringAdapter.fromJson(reader)
                8 -> logCount = nullableIntAdapter.fromJson(reader)
                9 -> created = nullableStringAdapter.fromJson(reader)
                // The JSON key is_owner fills the Kotlin property isOwner.
                10 -> isOwner = nullableBooleanAdapter.fromJson(reader)
                11 -> tags = nullableListOfApiCommonTagAdapter.fromJson(reader)
                12 -> amount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even {} produces an ApiStore with every property null.
        return ApiStore(
            id = id,
            uid = uid,
            cover = cover,
            name = name,
            address = address,
            phone = phone,
            rating = rating,
            remark = remark,
            logCount = logCount,
            created = created,
            isOwner = isOwner,
            tags = tags,
            amount = amount
        )
    }

    /**
     * This adapter cannot write null itself; a nullSafe() wrapper is needed for that.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. A null property has its name dropped by the writer
        // unless serializeNulls is on, in which case it appears as an explicit null.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value_.uid)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("log_count")
        nullableIntAdapter.toJson(writer, value_.logCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("is_owner")
        nullableBooleanAdapter.toJson(writer, value_.isOwner)
        writer.name("tags")
        nullableListOfApiCommonTagAdapter.toJson(writer, value_.tags)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
