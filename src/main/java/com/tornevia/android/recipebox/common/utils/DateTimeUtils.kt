package com.tornevia.android.recipebox.common.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads the date and time texts of the server ("yyyy-MM-dd HH:mm:ss", local time) and the ISO
 * texts that the cache writes with toString() (Instant, LocalDateTime, LocalDate).
 */
object DateTimeUtils {
    private val serverDateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** A date-time text as local date-time, or null when it is not one. */
    fun parse(text: String): LocalDateTime? {
        val value = text.trim()
        if (value.isEmpty()) return null
        return tryParse { LocalDateTime.parse(value, serverDateTime) }
            ?: tryParse { LocalDateTime.parse(value) }
            ?: tryParse { OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
            ?: tryParse { LocalDateTime.ofInstant(Instant.parse(value), ZoneId.systemDefault()) }
            ?: parseDate(value)?.atStartOfDay()
    }

    /** A date text (or the date of a date-time text), or null. */
    fun parseDate(text: String): LocalDate? {
        val value = text.trim()
        if (value.isEmpty()) return null
        return tryParse { LocalDate.parse(value) }
            ?: tryParse { LocalDate.parse(value.take(10)) }
    }

    fun parseInstantOrMin(text: String): Instant {
        val value = text.trim()
        if (value.isEmpty()) return Instant.MIN
        return tryParse { Instant.parse(value) }
            ?: parse(value)?.atZone(ZoneId.systemDefault())?.toInstant()
            ?: Instant.MIN
    }

    fun parseLocalDateOr(text: String, default: LocalDate): LocalDate = parseDate(text) ?: default

    fun parseLocalDateOrNull(text: String): LocalDate? = parseDate(text)

    private inline fun <T> tryParse(block: () -> T): T? =
        try {
            block()
        } catch (e: DateTimeParseException) {
            null
        }
}

fun Instant.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
