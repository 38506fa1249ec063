/*
 * Converts values Room cannot store directly: dates become epoch milliseconds, and recipe
 * difficulty becomes an integer code.
 */
package com.tornevia.android.recipebox.data

import androidx.room.TypeConverter
import com.tornevia.android.recipebox.domain.RecipeDifficulty
import java.util.Date

/**
 * Room Type Converters
 */
class DatabaseTypeConverters {
    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(millisSinceEpoch: Long?): Date? {
        return millisSinceEpoch?.let {
            Date(it)
        }
    }

    /**
     * A null difficulty is stored as 0, which toDifficulty reads back as Unknown.
     */
    @TypeConverter
    fun fromDifficulty(d: RecipeDifficulty?): Int {
        return d?.code ?: 0
    }

    @TypeConverter
    fun toDifficulty(code: Int?): RecipeDifficulty {
        // Only codes 1 to 3 map to real levels, so a stored 0, 7 or null row all come back as
        // Unknown rather than null.
        return if (code == null) {
            RecipeDifficulty.Unknown
        } else when (code) {
            1 -> RecipeDifficulty.Easy
            2 -> RecipeDifficulty.Medium
            3 -> RecipeDifficulty.Hard
            else -> RecipeDifficulty.Unknown
        }
    }
}
