/*
 * Converts InsertMealPlanBody to and from a JSON object with a string date_at and an items array
 * of InsertMealPlanItemBody. Moshi builds the array's List adapter from that element type, so each
 * element is read and written by the adapter it resolves for the item body. fromJson accepts keys
 * in any order and skips unknown ones; toJson writes date_at and then items.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsertMealPlanBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InsertMealPlanBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_at", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dateAt")
    private val listOfInsertMealPlanItemBodyAdapter: JsonAdapter<List<InsertMealPlanItemBody>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            InsertMealPlanItemBody::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InsertMealPlanBody").append(')') }

    override fun fromJson(reader: JsonReader): InsertMealPlanBody {
        var dateAt: String? = null
        var items: List<InsertMealPlanItemBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // date_at is read as any string; this adapter does not check its format.
                0 -> dateAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateAt",
                        "date_at", reader)
                // A failure inside any item propagates out of this call, so one bad element
                // rejects the whole body.
                1 -> items = listOfInsertMealPlanItemBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; for {"items": []} dateAt is still null and the call throws.
        return InsertMealPlanBody(
                dateAt = dateAt ?: throw Util.missingProperty("dateAt", "date_at", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertMealPlanBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_at")
        stringAdapter.toJson(writer, value_.dateAt)
        writer.name("items")
        listOfInsertMealPlanItemBodyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
