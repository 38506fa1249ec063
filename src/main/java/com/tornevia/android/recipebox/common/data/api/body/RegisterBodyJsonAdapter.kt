/*
 * Converts RegisterBody to and from a JSON object with the string keys passport, password and
 * code. fromJson fills three nullable locals as keys arrive, ignores unknown keys, and throws if
 * any value is an explicit null or any key is absent. toJson writes the three keys in declaration
 * order and rejects a null body.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterBody>() {

    /**
     * selectName returns 0, 1 or 2 in this order, and the when branches in fromJson match those
     * indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport", "password", "code")

    /**
     * One String adapter handles all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "passport")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("RegisterBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RegisterBody {
        var passport: String? = null
        var password: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the three options yields -1, and its value is skipped whole, even a
            // nested object or array.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // {"passport":null} fails here with an unexpected-null error rather than later as
                // a missing property.
                0 ->
                    passport = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("passport", "passport", reader)
                1 ->
                    password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                2 ->
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // All three keys must have appeared; with {"passport":"a","password":"b"} the code check
        // throws a missing-property error.
        return RegisterBody(
            passport = passport ?: throw Util.missingProperty("passport", "passport", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport")
        stringAdapter.toJson(writer, value_.passport)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
