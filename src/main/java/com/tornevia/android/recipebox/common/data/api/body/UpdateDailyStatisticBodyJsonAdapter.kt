/*
 * Converts UpdateDailyStatisticBody to and from a JSON object whose keys use the snake_case names
 * from its @Json annotations, such as date_at and sync_target_energy. fromJson reads the object in
 * one pass and sorts each value by its index in the options table into one of ten nullable locals.
 * Keys it does not know are skipped. The body is built only after endObject, and only once every
 * field has been seen. toJson writes all ten keys, always in the same order, through the four type
 * adapters held as fields.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDailyStatisticBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateDailyStatisticBody>() {
    /**
     * Indices run from 0 for id to 9 for sync_target_energy, and the when in fromJson depends on
     * exactly this order. Adding or moving a name means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date_at",
        "actual_energy", "target_energy", "sport_energy", "protein", "fat", "carb", "auto",
        "sync_target_energy")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")
    /**
     * Only date goes through this adapter; every other field is a number or a boolean.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "date")
    /**
     * This single Int adapter handles actualEnergy, targetEnergy, sportEnergy, protein, fat and
     * carb.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "actualEnergy")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "auto")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateDailyStatisticBody)"

    override fun fromJson(reader: JsonReader): UpdateDailyStatisticBody {
        var id: Long? = null
        var date: String? = null
        var actualEnergy: Int? = null
        var targetEnergy: Int? = null
        var sportEnergy: Int? = null
        var protein: Int? = null
        var fat: Int? = null
        var carb: Int? = null
        var auto: Boolean? = null
        var syncTargetEnergy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, which falls to the skip branch. If a
            // key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // Errors name both the Kotlin property and the JSON key, here "date" and
                // "date_at", so a message points at the wire name the server sent.
                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date_at", reader)

                2 -> actualEnergy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actualEnergy", "actual_energy", reader)

                3 -> targetEnergy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetEnergy", "target_energy", reader)

                4 -> sportEnergy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sportEnergy", "sport_energy", reader)

                5 -> protein = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein",
                        "protein", reader)

                6 -> fat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat", "fat",
                        reader)

                7 -> carb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carb", "carb",
                        reader)

                // A JSON null for auto or sync_target_energy is rejected here rather than read as
                // false.
                8 -> auto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auto",
                        "auto", reader)

                9 -> syncTargetEnergy = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("syncTargetEnergy", "sync_target_energy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local that is still null means its key never appeared. For example, an object
        // lacking carb throws missingProperty for "carb" instead of producing a body.
        return UpdateDailyStatisticBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date_at", reader),
            actualEnergy = actualEnergy ?: throw Util.missingProperty("actualEnergy",
                "actual_energy", reader),
            targetEnergy = targetEnergy ?:
                    throw Util.missingProperty("targetEnergy", "target_energy", reader),
            sportEnergy = sportEnergy ?: throw Util.missingProperty("sportEnergy",
                "sport_energy", reader),
            protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
            fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
            carb = carb ?: throw Util.missingProperty("carb", "carb", reader),
            auto = auto ?: throw Util.missingProperty("auto", "auto", reader),
            syncTargetEnergy = syncTargetEnergy ?:
                    throw Util.missingProperty("syncTargetEnergy", "sync_target_energy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDailyStatisticBody?) {
        // Null is refused rather than written as a JSON null; a caller that must write null needs
        // the adapter wrapped by nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including zero energies and false flags, so the output always
        // carries all ten keys, e.g. "auto":false.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("date_at")
        stringAdapter.toJson(writer, value_.date)
        writer.name("actual_energy")
        intAdapter.toJson(writer, value_.actualEnergy)
        writer.name("target_energy")
        intAdapter.toJson(writer, value_.targetEnergy)
        writer.name("sport_energy")
        intAdapter.toJson(writer, value_.sportEnergy)
        writer.name("protein")
        intAdapter.toJson(writer, value_.protein)
        writer.name("fat")
        intAdapter.toJson(writer, value_.fat)
        writer.name("carb")
        intAdapter.toJson(writer, value_.carb)
        writer.name("auto")
        booleanAdapter.toJson(writer, value_.auto)
        writer.name("sync_target_energy")
        booleanAdapter.toJson(writer, value_.syncTargetEnergy)
        writer.endObject()
    }
}
