/*
 * Reads and writes NewShoppinglistItem as a flat JSON object of five strings and one number.
 * fromJson collects each field into a nullable local while scanning keys in any order, then builds
 * the item once every field is present. toJson writes all six keys in declaration order. Kotlin
 * property names appear in error messages, while JSON keys such as "recipe_id" are what the reader
 * matches and the writer emits.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewShoppinglistItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewShoppinglistItem>() {
    /**
     * Positions 0 to 5 map to the when branches in fromJson, so any change here must renumber
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "unit",
        "category", "recipe_id", "recipe_name")

    /**
     * One string adapter serves all five text fields, and the "name" argument labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "recipeId")

    override fun toString(): String {
        // 41 = 21 ("GeneratedJsonAdapter(") + 19 ("NewShoppinglistItem") + 1 (")").
        val builder = StringBuilder(41)
        builder.append("GeneratedJsonAdapter(").append("NewShoppinglistItem").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): NewShoppinglistItem {
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        var category: String? = null
        var recipeId: Long? = null
        var recipeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped with their value, and a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, naming both the property and the JSON key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                1 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit", "unit", reader)
                3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category", "category", reader)
                4 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipeId", "recipe_id", reader)
                5 -> recipeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipeName", "recipe_name", reader)
            }
        }
        reader.endObject()
        // A key absent from the object fails here; for example, {"name":"egg"} stops at quantity,
        // the first missing field checked.
        return NewShoppinglistItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            recipeName = recipeName ?: throw Util.missingProperty("recipeName", "recipe_name",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewShoppinglistItem?) {
        // A null item cannot be written, so callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("recipe_name")
        stringAdapter.toJson(writer, value_.recipeName)
        writer.endObject()
    }
}
