/*
 * Converts PantryItemBody to and from a JSON object through Moshi's streaming reader and writer.
 * Reading matches each key by position in a fixed option list, fills one nullable local per
 * property and skips unknown keys. The object is built only after the closing brace, so the order
 * of keys in the input does not matter. Writing emits all eight keys in one fixed order, using the
 * long and string adapters fetched once at construction.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PantryItemBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PantryItemBody>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for id to 7 for expires;
     * reordering one without the other puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "quantity", "unit", "description", "category", "purchase", "expires")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * One string adapter serves all seven string properties, even though it is requested under the
     * first one's name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")


    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PantryItemBody").append(')') }

    override fun fromJson(reader: JsonReader): PantryItemBody {
        // Locals start as null so a key that never appears can be told apart from one that was
        // read; the constructor call below relies on that.
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        var description: String? = null
        var category: String? = null
        var purchase: String? = null
        var expires: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once; a repeated key just overwrites the
                // earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                        reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                5 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                6 -> purchase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchase",
                        "purchase", reader)
                7 -> expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires",
                        "expires", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: selectName leaves an unmatched name unread, so
                    // skipName consumes it and skipValue drops its value, nested objects or arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so an object with only id and name fails on
        // quantity, the first absent property.
        return PantryItemBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PantryItemBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed whatever the input order was: id first, expires last.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("purchase")
        stringAdapter.toJson(writer, value_.purchase)
        writer.name("expires")
        stringAdapter.toJson(writer, value_.expires)
        writer.endObject()
    }
}
