/*
 * Holds the meal plan poster screen's state: titles, user identity, loading and snackbar flags,
 * and the items for each poster type, with pageTitle picking the title for the current posterType.
 */
package com.tornevia.android.recipebox.mealplanposter

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.mealplan.CalendarDayItem
import java.time.DayOfWeek

/**
 * Only weeklyTitle has a non-empty default, so pageTitle is blank for DAILY and MONTHLY until
 * their titles are set.
 */
data class MealPlanPosterUiState(
    val dailyTitle: String = "",
    val weeklyTitle: String = "周计划",
    val monthlyTitle: String = "",
    val userAvatar: String = "",
    val username: String = "",
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val dailyItems: Map<MealPlanTag, List<List<UiMealPlanItem>>> = mapOf(),
    val weekItems: Map<DayOfWeek, List<List<Pair<String, String>>>> = mapOf(),
    val monthItems: List<CalendarDayItem> = listOf(),
    val posterType: PosterType = PosterType.DAILY,
) {
    /**
     * Computed on every read, so it follows posterType after each copy. The when has no else
     * branch, so a new PosterType value needs a branch here.
     */
    val pageTitle: String
        get() = when (posterType) {
            PosterType.DAILY -> dailyTitle
            PosterType.WEEKLY -> weeklyTitle
            PosterType.MONTHLY -> monthlyTitle
        }
}
