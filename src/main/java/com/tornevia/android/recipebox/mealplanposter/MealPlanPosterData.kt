/*
 * Groups one date with its list of meal plan items as a single value.
 */
package com.tornevia.android.recipebox.mealplanposter

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import java.time.LocalDate

data class MealPlanPosterData(
    val dateAt: LocalDate,
    val items: List<MealPlanItem>
)
