/*
 * Converts UpdateCommonItemBody to and from a JSON object with the keys id, name, quantity,
 * category and expires, using adapters taken from Moshi. fromJson reads the object once and
 * matches each key to a position in the options table. It keeps each value in a nullable local and
 * builds the body only after the object closes, so all five keys must be present and non-null.
 * toJson writes all five keys in a fixed order.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCommonItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCommonItemBody>() {
    /**
     * The position of each name here is what the when branches in fromJson match on: id is 0 and
     * expires is 4. Reordering these names without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity",
        "category", "expires")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")
    /**
     * This one String adapter reads and writes name, quantity and category alike, even though it
     * is looked up under the field name "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "expires")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCommonItemBody)"

    override fun fromJson(reader: JsonReader): UpdateCommonItemBody {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        var category: String? = null
        var expires: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name, or -1 for a key not in options. If
            // a key repeats, the later value wins, because each branch simply reassigns its local.
            when (reader.selectName(options)) {
                // A present but null value is rejected at once, e.g. "id": null fails here rather
                // than later as a missing property.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader)

                3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category", "category", reader)

                4 -> expires = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires",
                        "expires", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, an object without expires
        // fails here with missingProperty rather than building a body with a default.
        return UpdateCommonItemBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCommonItemBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, e.g.
        // {"id":5,"name":"x","quantity":"2","category":"c","expires":3}.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("expires")
        intAdapter.toJson(writer, value_.expires)
        writer.endObject()
    }
}
