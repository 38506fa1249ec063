/*
 * Reads and writes UpdateMealPlanItemBody as a JSON object. The Kotlin field dateAt travels under
 * the key date_at, while every other key matches its field name. fromJson scans the object in any
 * key order into nullable locals and constructs the body after the object ends, so all seven keys
 * are required and none may be null. toJson writes them back in declaration order. It uses four
 * delegate adapters, one per value type, which are created from Moshi when this adapter is built.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMealPlanItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMealPlanItemBody>() {
    /**
     * The order fixes the indices matched in fromJson: 0 id, 1 date_at, 2 quantity, 3 energy, 4
     * protein, 5 fat, 6 carb. The entries are JSON names, so the list holds date_at, not dateAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date_at", "quantity", "energy", "protein", "fat", "carb")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dateAt")
    /**
     * Only quantity is a Double, so a value like 1.5 reads intact, while the nutrient fields read
     * through the int adapter below take whole numbers only.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "quantity")
    /**
     * Shared by energy, protein, fat and carb, although it is requested under the name energy.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "energy")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateMealPlanItemBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateMealPlanItemBody {
        var id: Long? = null
        var dateAt: String? = null
        var quantity: Double? = null
        var energy: Int? = null
        var protein: Int? = null
        var fat: Int? = null
        var carb: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                // Errors name both sides of the mapping: the Kotlin field dateAt and the JSON key
                // date_at.
                1 -> dateAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateAt",
                        "date_at", reader)
                2 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> energy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy",
                        "energy", reader)
                4 -> protein = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein",
                        "protein", reader)
                5 -> fat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat",
                        "fat", reader)
                6 -> carb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carb",
                        "carb", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so an object missing both id and carb
        // reports id.
        return UpdateMealPlanItemBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dateAt = dateAt ?: throw Util.missingProperty("dateAt", "date_at", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
                protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
                fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
                carb = carb ?: throw Util.missingProperty("carb", "carb", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMealPlanItemBody?) {
        // Refuses null so that this adapter never writes a bare JSON null; nullable uses go
        // through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        // Written under the JSON name, which is the name fromJson looks for.
        writer.name("date_at")
        stringAdapter.toJson(writer, value_.dateAt)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("energy")
        intAdapter.toJson(writer, value_.energy)
        writer.name("protein")
        intAdapter.toJson(writer, value_.protein)
        writer.name("fat")
        intAdapter.toJson(writer, value_.fat)
        writer.name("carb")
        intAdapter.toJson(writer, value_.carb)
        writer.endObject()
    }
}
