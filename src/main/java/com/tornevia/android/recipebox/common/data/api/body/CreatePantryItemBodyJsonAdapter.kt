/*
 * Converts CreatePantryItemBody to and from a JSON object for Moshi, using one String adapter
 * shared by seven properties and one Int adapter for amount. Reading maps each key to an index
 * through options, keeps each value in a nullable local and skips unknown keys. The body is built
 * only after the object ends, so a JSON null or a missing key fails with a Moshi exception.
 * Writing emits all eight keys in a fixed order. The key order in options must stay in step with
 * the numbered branches in fromJson.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePantryItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePantryItemBody>() {
    /**
     * A key's position in this list is what selectName returns, so "unit" yields 2 and lands in
     * the unit branch; reordering keys here without renumbering the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "quantity",
            "unit",
            "amount",
            "description",
            "category",
            "purchase",
            "expires")

    /**
     * One adapter serves all seven String properties, although it was requested with the name
     * property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Requested for the primitive int type, because amount is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CreatePantryItemBody").append(')') }

    public override fun fromJson(reader: JsonReader): CreatePantryItemBody {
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
            // A repeated key is assigned again, so its last occurrence wins; -1 means the key is
            // not in options.
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> quantity = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)
                2 -> unit = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unit", "unit", reader)
                3 -> amount = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                4 -> description = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                5 -> category = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("category", "category", reader)
                6 -> purchase = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("purchase", "purchase", reader)
                7 -> expires = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expires", "expires", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so that the reader stops at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is judged only after the whole object is read; for example, {"name":"rice"}
        // alone fails here on quantity, the first missing property checked.
        return CreatePantryItemBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: CreatePantryItemBody?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so the output always carries all eight keys whatever their
        // content.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, `value`.name)
        writer.name("quantity")
        this.stringAdapter.toJson(writer, `value`.quantity)
        writer.name("unit")
        this.stringAdapter.toJson(writer, `value`.unit)
        writer.name("amount")
        this.intAdapter.toJson(writer, `value`.amount)
        writer.name("description")
        this.stringAdapter.toJson(writer, `value`.description)
        writer.name("category")
        this.stringAdapter.toJson(writer, `value`.category)
        writer.name("purchase")
        this.stringAdapter.toJson(writer, `value`.purchase)
        writer.name("expires")
        this.stringAdapter.toJson(writer, `value`.expires)
        writer.endObject()
    }
}
