/*
 * Defines a sealed set of events, each carrying one payload: poster data, a poster type, or
 * nullable snackbar state, so `when` over them can be exhaustive.
 */
package com.tornevia.android.recipebox.mealplanposter

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface MealPlanPosterEvent {
    data class Initial(val data: MealPlanPosterData): MealPlanPosterEvent
    data class ChangePosterType(val value: PosterType): MealPlanPosterEvent
    data class ShowSnackbar(val state: UiSnackbarState?): MealPlanPosterEvent
}
