/*
 * Pairs a calendar date with a meal plan tag, which the host hands over through Listener.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import java.time.LocalDate

data class MealPlanItemSelectorData(
    val date: LocalDate,
    val tag: MealPlanTag,
)
