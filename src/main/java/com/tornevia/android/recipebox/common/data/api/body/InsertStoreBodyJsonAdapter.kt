/*
 * Converts InsertStoreBody to and from JSON with Moshi. The options table turns each incoming key
 * into an index, and fromJson routes that index to one of three shared value adapters. It collects
 * the values in nullable locals and builds the body only after the whole object is read. toJson
 * writes the same eight keys in a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertStoreBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsertStoreBody>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this order. For example, "rating" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "cover", "name", "address",
        "phone", "rating", "remarks", "tags"
    )

    /**
     * The adapter is requested for the primitive long type, so the id is read and written as a
     * plain JSON number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    /**
     * This one adapter serves all six string properties, not only cover.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cover")

    /**
     * The rating is read and written as an integer through Moshi's int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "rating"
    )

    /**
     * The builder's capacity of 37 equals the length of the label, so it never has to grow.
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(InsertStoreBody)").toString()

    /**
     * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
     * one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): InsertStoreBody = with(reader) {
        beginObject()
        var id: Long? = null
        var cover: String? = null
        var name: String? = null
        var address: String? = null
        var phone: String? = null
        var rating: Int? = null
        var remarks: String? = null
        var tags: String? = null
        while (hasNext()) {
            // selectName returns -1 for a key that is not in options, and the branch under it
            // handles that case.
            when (selectName(options)) {
                // An explicit JSON null is rejected at the point it is read, so a null never
                // reaches the missing-property check below.
                0 -> id = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
                1 -> cover = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("cover", "cover", this)
                2 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                3 -> address = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("address", "address", this)
                4 -> phone = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("phone", "phone", this)
                5 -> rating = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("rating", "rating", this)
                6 -> remarks = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("remarks", "remarks", this)
                7 -> tags = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("tags", "tags", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipName and then skipValue discard an unknown pair, so extra server fields
                    // do not break parsing.
                    skipValue()
                }
            }
        }
        // The object is closed before the values are validated. A missing key is therefore
        // reported only after all the input is consumed.
        endObject()
        // Any local still null means its key never appeared. For example, {"id":7,"name":"a"}
        // fails at cover, the first absent property checked.
        return@with InsertStoreBody(
            id = id ?: throw Util.missingProperty("id", "id", this),
            cover = cover ?: throw Util.missingProperty("cover", "cover", this),
            name = name ?: throw Util.missingProperty("name", "name", this),
            address = address ?: throw Util.missingProperty("address", "address", this),
            phone = phone ?: throw Util.missingProperty("phone", "phone", this),
            rating = rating ?: throw Util.missingProperty("rating", "rating", this),
            remarks = remarks ?: throw Util.missingProperty("remarks", "remarks", this),
            tags = tags ?: throw Util.missingProperty("tags", "tags", this)
        )
    }

    /**
     * A null value cannot be written here. Callers that need nulls must wrap the adapter so it
     * handles them.
     */
    override fun toJson(writer: JsonWriter, value: InsertStoreBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in declaration order, whatever order the input JSON used.
        writer.run {
            beginObject()
            name("id")
            longAdapter.toJson(this, value.id)
            name("cover")
            stringAdapter.toJson(this, value.cover)
            name("name")
            stringAdapter.toJson(this, value.name)
            name("address")
            stringAdapter.toJson(this, value.address)
            name("phone")
            stringAdapter.toJson(this, value.phone)
            name("rating")
            intAdapter.toJson(this, value.rating)
            name("remarks")
            stringAdapter.toJson(this, value.remarks)
            name("tags")
            stringAdapter.toJson(this, value.tags)
            endObject()
        }
    }
}
