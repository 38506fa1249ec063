/*
 * Holds one calendar day: its date and the tagged text entries shown for it.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import java.time.LocalDate

data class CalendarDayItem(
    val dateAt: LocalDate,
    val content: List<Pair<MealPlanTag, String>>
)
