/*
 * Converts SendCodeBody to and from a JSON object with the keys "passport" (string) and "type"
 * (integer, stored in the codeType property). fromJson accepts the keys in any order and skips
 * unknown keys. It builds the result only after the closing brace, and fails if either key is
 * absent or null. toJson always writes both keys, passport first.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SendCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SendCodeBody>() {
    /**
     * selectName returns the index of the matched name, so 0 means "passport" and 1 means "type";
     * this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "passport")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "codeType")

    /**
     * The capacity of 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SendCodeBody").append(')') }

    override fun fromJson(reader: JsonReader): SendCodeBody {
        var passport: String? = null
        var codeType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> passport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passport", "passport", reader)
                1 -> codeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendCodeBody(
                passport = passport ?: throw Util.missingProperty("passport", "passport", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendCodeBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport")
        stringAdapter.toJson(writer, value.passport)
        writer.name("type")
        intAdapter.toJson(writer, value.codeType)
        writer.endObject()
    }
}
