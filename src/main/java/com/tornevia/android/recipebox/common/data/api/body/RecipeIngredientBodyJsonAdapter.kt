/*
 * Converts RecipeIngredientBody to and from a JSON object of three string fields with Moshi's
 * streaming reader and writer. fromJson stores each known key in a local nullable, skips unknown
 * keys, and builds the object only after the whole object is read. toJson writes the three keys in
 * a fixed order through one shared String adapter and refuses a null value.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeIngredientBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeIngredientBody>() {

    /**
     * The order here fixes the indices selectName returns (0 name, 1 quantity, 2 unit), so
     * reordering it breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "unit")

    /**
     * All three fields are non-null Strings, so this one adapter serves each of them in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("RecipeIngredientBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecipeIngredientBody {
        var name: String? = null
        var quantity: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key matched no option, so the key and its value are both
            // skipped; {"name":"Egg","id":7,...} simply ignores id.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent key only throws after
                // the loop; if a key repeats, the last value wins.
                0 ->
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 ->
                    quantity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                2 ->
                    unit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
            }
        }
        reader.endObject()
        // Each field still null here was never present in the object, so construction fails with a
        // missing-property error naming that field.
        return RecipeIngredientBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeIngredientBody?) {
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
        writer.endObject()
    }
}
