/*
 * Converts between NameBody and a JSON object with a single "name" string, in both directions.
 * Reading walks the object's keys and matches them against the options list, and the shared string
 * adapter decodes the value. Writing emits the same key.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NameBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameBody>() {
    /**
     * Index 0 here corresponds to branch 0 in fromJson, so reordering the names would break the
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(NameBody)": 21 + 8 + 1 characters.
        val builder = StringBuilder(30)
        builder.append("GeneratedJsonAdapter(").append("NameBody").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): NameBody {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values, and a repeated "name" key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
            }
        }
        reader.endObject()
        return NameBody(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NameBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
