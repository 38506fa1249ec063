package com.tornevia.android.recipebox.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GsonDateTypeAdapter: TypeAdapter<Date?>() {
    private val calendar = Calendar.getInstance()
    /**
     * Writes the date as its epoch milliseconds inside a JSON string, or writes JSON null.
     */
    override fun write(out: JsonWriter?, value: Date?) {
        if (value == null) out?.nullValue()
        else out?.value(value.time.toString())
    }

    override fun read(reader: JsonReader?): Date? {
        if (reader == null) return null
        try {
            // The Z is matched literally and is not read as a zone, so the time is taken in the
            // device's default time zone.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(reader.nextString())
            return date
        } catch (ne: NumberFormatException) {
            return null
        }
    }
}
