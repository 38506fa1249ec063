/*
 * Converts UpdatePantryItemAmountBody to and from a JSON object with Moshi. Reading walks the
 * object's names once and matches each against options by index. It hands each value to the Long
 * or Int adapter taken from the Moshi instance at construction. Writing emits both fields in a
 * fixed order. Both properties are required and non-null, so a null value or a missing key throws
 * instead of producing a body.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePantryItemAmountBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePantryItemAmountBody>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is id and 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdatePantryItemAmountBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatePantryItemAmountBody {
        var id: Long? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                -1 -> {
                    // Names not in options are dropped together with their value, so
                    // {"id":3,"note":"x"} ignores note and then fails for the missing amount.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePantryItemAmountBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePantryItemAmountBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
