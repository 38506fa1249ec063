/*
 * Converts ApiCustomFood to and from JSON with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per distinct property type from the given Moshi.
 * fromJson matches each incoming key against a fixed options table and passes the value to the
 * matching delegate. toJson writes all fourteen keys in that same order. Both directions depend on
 * the index order of options lining up with the when branches.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiCustomFoodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCustomFood>() {
    /**
     * The 35-char capacity equals the output's length: "GeneratedJsonAdapter(" is 21,
     * "ApiCustomFood" is 13, ")" is 1.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiCustomFood").append(')') }

    /**
     * selectName returns a key's index in this list (for example "rating" gives 7), so reordering
     * entries would send values into the wrong locals below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "uid", "store_id", "store_cover", "store_name", "cover", "name", "rating", "remark",
            "price", "log_count", "created", "is_owner", "tags")

    /**
     * javaObjectType asks for boxed java.lang.Long so a JSON null can come back as null; id, uid
     * and storeId share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * One adapter serves all six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "storeCover")

    /**
     * Shared by rating, price and logCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwner")

    /**
     * newParameterizedType keeps the ApiCommonTag element type, which a plain List::class.java
     * would lose.
     */
    private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java),
            emptySet(), "tags")

    /**
     * Each local starts null and stays null if its key never appears, so {} decodes to an
     * ApiCustomFood with every field null; a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): ApiCustomFood? {
        var id: Long? = null
        var uid: Long? = null
        var storeId: Long? = null
        var storeCover: String? = null
        var storeName: String? = null
        var cover: String? = null
        var name: String? = null
        var rating: Int? = null
        var remark: String? = null
        var price: Int? = null
        var logCount: Int? = null
        var created: String? = null
        var isOwner: Boolean? = null
        var tags: List<ApiCommonTag>? = null
        // The input must be a JSON object here; any other token makes the reader throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableLongAdapter.fromJson(reader)
                2 -> storeId = nullableLongAdapter.fromJson(reader)
                3 -> storeCover = nullableStringAdapter.fromJson(reader)
                4 -> storeName = nullableStringAdapter.fromJson(reader)
                5 -> cover = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> rating = nullableIntAdapter.fromJson(reader)
                8 -> remark = nullableStringAdapter.fromJson(reader)
                9 -> price = nullableIntAdapter.fromJson(reader)
                10 -> logCount = nullableIntAdapter.fromJson(reader)
                11 -> created = nullableStringAdapter.fromJson(reader)
                12 -> isOwner = nullableBooleanAdapter.fromJson(reader)
                13 -> tags = nullableListOfApiCommonTagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested or not, so extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        return ApiCustomFood(
            id = id,
            uid = uid,
            storeId = storeId,
            storeCover = storeCover,
            storeName = storeName,
            cover = cover,
            name = name,
            rating = rating,
            remark = remark,
            price = price,
            logCount = logCount,
            created = created,
            isOwner = isOwner,
            tags = tags
        )
    }

    /**
     * Keys go out in options order; a null property is passed to its delegate, which writes it as
     * a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiCustomFood?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value_.uid)
        writer.name("store_id")
        nullableLongAdapter.toJson(writer, value_.storeId)
        writer.name("store_cover")
        nullableStringAdapter.toJson(writer, value_.storeCover)
        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value_.storeName)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("log_count")
        nullableIntAdapter.toJson(writer, value_.logCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("is_owner")
        nullableBooleanAdapter.toJson(writer, value_.isOwner)
        writer.name("tags")
        nullableListOfApiCommonTagAdapter.toJson(writer, value_.tags)
        // Closes the object opened at beginObject; every name above must be followed by exactly
        // one value.
        writer.endObject()
    }
}
