/*
 * Closed set of UI row types: a nutrient chart holding amounts with percentages, or a single entry
 * with its own nutrient totals.
 */
package com.tornevia.android.recipebox.common.presentation.model

sealed class UiMealPlanSectionItem {
    /**
     * Protein, fat and carb default to zero, so only energy values are required.
     */
    data class Chart(
        val energy: Int,
        val energyPercent: Int,
        val protein: Int = 0,
        val proteinPercent: Int = 0,
        val fat: Int = 0,
        val fatPercent: Int = 0,
        val carb: Int = 0,
        val carbPercent: Int = 0
    ) : UiMealPlanSectionItem()

    data class Item(
        val avatar: String,
        val name: String,
        val caption: String,
        val energy: Int,
        val protein: Int,
        val fat: Int,
        val carb: Int
    ) : UiMealPlanSectionItem()
}
