/*
 * Reads and writes InsertCommonItemBody as a JSON object with the keys name, quantity, category
 * and expires. fromJson fills nullable locals by option index and ignores unknown keys. It rejects
 * a JSON null at once and a missing key after endObject. toJson writes all four keys in a fixed
 * order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InsertCommonItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsertCommonItemBody>() {
    /**
     * Positions 0 to 3 must match the branches in fromJson; "expires" is 3 and is read through the
     * Int adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "quantity",
            "category",
            "expires")

    /**
     * Reused for name, quantity and category.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "expires")

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InsertCommonItemBody").append(')') }

    public override fun fromJson(reader: JsonReader): InsertCommonItemBody {
        var name: String? = null
        var quantity: String? = null
        var category: String? = null
        var expires: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1; a key seen twice keeps its last value, since each branch
            // overwrites the local.
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> quantity = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)
                2 -> category = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("category", "category", reader)
                3 -> expires = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expires", "expires", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key or at the end
                    // of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"name":"salt","quantity":"1","category":"spice"} every read succeeds, but
        // construction throws on the missing expires.
        return InsertCommonItemBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: InsertCommonItemBody?) {
        // A null value is rejected with NullPointerException instead of being written as JSON
        // null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, `value`.name)
        writer.name("quantity")
        this.stringAdapter.toJson(writer, `value`.quantity)
        writer.name("category")
        this.stringAdapter.toJson(writer, `value`.category)
        writer.name("expires")
        this.intAdapter.toJson(writer, `value`.expires)
        writer.endObject()
    }
}
