/*
 * Rows the dialog renders; empty until the view model handles Initial.
 */
package com.tornevia.android.recipebox.mealplansection.presentation

import com.tornevia.android.recipebox.common.presentation.model.UiMealPlanSectionItem

data class MealPlanSectionViewState(
    val items:List<UiMealPlanSectionItem> = emptyList()
)
