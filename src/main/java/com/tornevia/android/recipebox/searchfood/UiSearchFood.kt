/*
 * Holds one food search result: a numeric id plus display strings for its nutrients.
 */
package com.tornevia.android.recipebox.searchfood

data class UiSearchFood(
        val id: Long,
        val title: String,
        val quantity: String,
        val energy: String,
        val protein: String,
        val fat: String,
        val carb: String
) {
    /**
     * Rebuilt on each read, e.g. "1", "2", "3", "4" gives "1 | 2 | 3 | 4".
     */
    val nutrientDesc: String
        get() = listOf(energy, protein, fat, carb).joinToString(" | ")
}
