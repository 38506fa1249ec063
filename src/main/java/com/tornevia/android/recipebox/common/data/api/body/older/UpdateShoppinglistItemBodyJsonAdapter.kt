/*
 * Reads and writes UpdateShoppinglistItemBody as a JSON object with the keys id, name, quantity,
 * unit, category and description. Only id goes through the long adapter. The five other fields,
 * quantity included, share one string adapter. fromJson gathers the keys in any order and builds
 * the body after the object closes, so all six must be present and non-null. toJson writes the six
 * back in declaration order.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateShoppinglistItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateShoppinglistItemBody>() {
    /**
     * Indices 0 to 5 of this list are what selectName hands to the when branches in fromJson, so
     * the list order must match theirs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity", "unit", "category", "description")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    /**
     * Serves name, quantity, unit, category and description, although it is requested under the
     * name name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateShoppinglistItemBody").append(')') }

    /**
     * An empty string is a valid value for every text field; only a missing key or a JSON null
     * fails.
     */
    override fun fromJson(reader: JsonReader): UpdateShoppinglistItemBody {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        var category: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // quantity is kept as the text received; nothing here parses it as a number.
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                4 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key, so extra fields from the server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field in declaration order is the one reported. For example, with only
        // id and name sent, the error names quantity.
        return UpdateShoppinglistItemBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateShoppinglistItemBody?) {
        // A null body is refused instead of being written as JSON null; use nullSafe where the
        // value is optional.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
