/*
 * Wraps meal plan domain values as list rows, with section heads and items as the two row kinds.
 */
package com.tornevia.android.recipebox.common.presentation.model

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag

sealed class UiMealPlan {
    /**
     * Pairs a tag with its energy text.
     */
    data class SectionHead(
            val tag: MealPlanTag,
            val energy: String,
    ) : UiMealPlan()

    data class Item(
            val item: MealPlanItem
    ) : UiMealPlan()
}
