/*
 * Converts recipe difficulty to and from JSON for Gson. It writes the difficulty code as a string
 * and reads an integer code back, mapping unknown codes to Unknown.
 */
package com.tornevia.android.recipebox.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.tornevia.android.recipebox.domain.RecipeDifficulty

class GsonRecipeDifficultyTypeAdapter: TypeAdapter<RecipeDifficulty?>() {
    override fun write(out: JsonWriter?, value: RecipeDifficulty?) {
        if (value == null) out?.nullValue()
        else out?.value(value.code.toString())
    }

    override fun read(reader: JsonReader?): RecipeDifficulty? {
        if (reader == null) return null
        try {
            // nextInt also parses a quoted number such as "2", so the string written by write
            // reads back as Medium.
            val code = reader.nextInt()
            return when(code) {
                1 -> RecipeDifficulty.Easy
                2 -> RecipeDifficulty.Medium
                3 -> RecipeDifficulty.Hard
                else -> RecipeDifficulty.Unknown
            }
        } catch (ne: NumberFormatException) {
            // Returning null lets the field stay empty when the token cannot be read as an int.
            return null
        }
    }
}
