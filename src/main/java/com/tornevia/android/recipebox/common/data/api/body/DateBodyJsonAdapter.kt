/*
 * Maps a DateBody to and from a JSON object with one required string key, date. Other keys are
 * skipped, and a null or absent date throws a Moshi data exception.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DateBody>() {
    /**
     * selectName gives 0 for date and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DateBody").append(')') }

    override fun fromJson(reader: JsonReader): DateBody {
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The date is kept as the raw string, with no parsing or format check here.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateBody(
                date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateBody?) {
        // A null value is rejected before beginObject, so no partial object is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
