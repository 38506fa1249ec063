/*
 * Converts InsertMealPlanItemBody to and from a JSON object with five required keys: id, type,
 * quantity, unit and tag. It holds one adapter per Kotlin type, and the String adapter serves both
 * unit and tag. fromJson fills nullable locals in any key order, skips unknown keys and builds the
 * body only after the object closes. toJson writes the five keys in the same order as the options
 * table.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertMealPlanItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InsertMealPlanItemBody>() {
    /**
     * selectName indexes are id 0, type 1, quantity 2, unit 3 and tag 4, matching the cases in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "quantity", "unit", "tag")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")
    /**
     * quantity is a Double, so a value such as 1.5 keeps its fraction.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "quantity")
    /**
     * Although it is looked up for unit, this adapter also reads and writes tag.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InsertMealPlanItemBody").append(')') }

    override fun fromJson(reader: JsonReader): InsertMealPlanItemBody {
        var id: Long? = null
        var type: Int? = null
        var quantity: Double? = null
        var unit: String? = null
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                // A duplicate key keeps the last value, and a JSON null for any of the five keys
                // throws at its own case.
                4 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
                        "tag", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order, so an object lacking both unit and tag
        // fails on unit.
        return InsertMealPlanItemBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertMealPlanItemBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
