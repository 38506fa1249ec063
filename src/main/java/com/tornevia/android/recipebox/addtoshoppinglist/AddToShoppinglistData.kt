/*
 * Holds recipe ids, an optional meal-plan date and meal-plan item ids; each defaults to empty or
 * null.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import java.time.LocalDate

data class AddToShoppinglistData(
    val recipeIds: List<Long> = emptyList(),
    val mealPlanDate: LocalDate? = null,
    val mealPlanItemIds: List<Long> = emptyList(),
)
