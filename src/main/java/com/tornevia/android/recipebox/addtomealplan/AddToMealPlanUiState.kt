/*
 * Holds the screen state the view model publishes; dateAt is today at construction time, and tags
 * lists all MealPlanTag entries with breakfast checked first.
 */
package com.tornevia.android.recipebox.addtomealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.time.LocalDate

data class AddToMealPlanUiState(
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val dateAt: LocalDate = LocalDate.now(),
    val checkedTag: MealPlanTag = MealPlanTag.BREAKFAST,
    val tags: List<MealPlanTag> = MealPlanTag.entries,
)
