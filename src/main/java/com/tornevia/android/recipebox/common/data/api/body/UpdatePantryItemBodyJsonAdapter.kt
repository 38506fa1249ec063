/*
 * Reads and writes UpdatePantryItemBody as a JSON object through Moshi. Three delegate adapters
 * are fetched once at construction and reused: one for the Long id, one shared by all seven String
 * fields, and one for the Int amount. fromJson collects each field into a nullable local while
 * scanning the object and builds the body only after endObject, so keys may arrive in any order.
 * toJson writes the nine fields in declaration order. A missing key or an explicit JSON null
 * throws rather than yielding a default.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePantryItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePantryItemBody>() {

    /**
     * Position in this list is the index selectName returns, so when branches 0 to 8 depend on
     * this order. Adding a field means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "quantity", "unit", "amount", "description", "category", "purchase", "expires")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves all seven string fields, since they share a type and carry no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdatePantryItemBody")
        append(')')
    }

    /**
     * Each property stays null until its key is seen, so null afterwards means the key never
     * appeared. If a key repeats, the last value wins because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): UpdatePantryItemBody {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        var amount: Int? = null
        var description: String? = null
        var category: String? = null
        var purchase: String? = null
        var expires: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key returns its index, so the key "unit" gives 3 and is read as a string.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader)
                }
                3 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                }
                4 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                }
                6 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category", "category", reader)
                }
                7 -> {
                    purchase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purchase", "purchase", reader)
                }
                8 -> {
                    expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expires", "expires", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // values are skipped too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when several keys are absent the error names the
        // first one; missing name and unit reports name.
        return UpdatePantryItemBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            category = category ?: throw Util.missingProperty("category", "category",
                    reader),
            purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePantryItemBody?) {
        // The parameter is nullable only because of JsonAdapter's signature, and this adapter
        // refuses null. Wrapping it with nullSafe() is the way to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, even empty strings, so the output always carries all nine
        // keys in this order.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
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
