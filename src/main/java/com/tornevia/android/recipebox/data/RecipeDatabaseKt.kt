/*
 * Holds the schema migration from version 1 to 2, which adds a non-null energy column to
 * saved_recipes.
 */
@file:JvmName("RecipeDatabaseKt")

package com.tornevia.android.recipebox.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default when adding a NOT NULL column, so existing rows get 0.0.
        database.execSQL("ALTER TABLE saved_recipes ADD COLUMN energy REAL NOT NULL DEFAULT 0.0")
    }
}
