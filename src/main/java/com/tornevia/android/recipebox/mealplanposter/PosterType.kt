/*
 * Enumerates the three poster layouts and gives each a fixed display label.
 */
package com.tornevia.android.recipebox.mealplanposter

enum class PosterType {
    DAILY, WEEKLY, MONTHLY;

    val displayName: String
        get() = when (this) {
            DAILY -> "日视图"
            WEEKLY -> "周视图"
            MONTHLY -> "月视图"
        }
}
