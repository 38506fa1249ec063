/*
 * Converts LoginBody to and from JSON with Moshi. fromJson maps keys through the options table
 * into two nullable locals, skips unknown keys, and then requires both values. toJson writes
 * passport and then password.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginBody>() {

    /**
     * The index of each name here must match the branches in fromJson: passport is 0 and password
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "passport", "password"
    )

    /**
     * A single string adapter handles both properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "passport")

    /**
     * The capacity of 31 equals the label's length.
     */
    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(LoginBody)").toString()

    /**
     * If a key is repeated, the later value wins, because the locals are simply reassigned.
     */
    override fun fromJson(reader: JsonReader): LoginBody = with(reader) {
        beginObject()
        var passport: String? = null
        var password: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> passport = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("passport", "passport", this)
                // A JSON null for either key throws at the point it is read, rather than being
                // treated as missing.
                1 -> password = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("password", "password", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        // The object is closed before the values are checked, so a missing key is reported after
        // the object has been read.
        endObject()
        // If either key was absent, the matching missingProperty error is thrown. Passport is
        // checked first.
        return@with LoginBody(
            passport = passport ?: throw Util.missingProperty("passport", "passport", this),
            password = password ?: throw Util.missingProperty("password", "password", this)
        )
    }

    /**
     * A null value throws an error instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LoginBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("passport")
            stringAdapter.toJson(this, value.passport)
            name("password")
            stringAdapter.toJson(this, value.password)
            endObject()
        }
    }
}
