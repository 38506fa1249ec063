/*
 * Reads and writes dates in JSON for Gson. write emits epoch milliseconds as a string. read
 * accepts either a millisecond number or a second-precision UTC timestamp text, and returns null
 * when neither form parses.
 */
package com.tornevia.android.recipebox.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.ParseException

class GsonDateTypeAdapter: TypeAdapter<Date?>() {
    private val calendar = Calendar.getInstance()
    override fun write(out: JsonWriter?, value: Date?) {
        // A date of 1000 ms is written as the JSON string "1000", which read turns back into the
        // same Date through its first branch.
        if (value == null) out?.nullValue()
        else out?.value(value.time.toString())
    }

    override fun read(reader: JsonReader?): Date? {
        if (reader == null) return null
        try {
            val text = reader.nextString()
            // Numeric text is taken as epoch milliseconds before any date pattern is tried; for
            // example, "0" becomes the epoch start.
            text.toLongOrNull()?.let { return Date(it) }
            // The Z is matched literally and is not read as a zone, so the time is taken in
            // UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(text)
        } catch (ne: NumberFormatException) {
            return null
        } catch (pe: ParseException) {
            return null
        }
    }
}
