/*
 * Events the dialog sends to MealPlanSectionViewModel; Initial carries the day's statistic and the
 * section's items.
 */
package com.tornevia.android.recipebox.mealplansection.presentation

import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem

sealed class MealPlanSectionEvent {
    data class Initial(
        val statistic: DailyStatistic,
        val items: List<MealPlanItem>
    ):MealPlanSectionEvent()
}
