/*
 * Poster screen events: one carries the initial recipe data, and the other carries a snackbar
 * state, which may be null.
 */
package com.tornevia.android.recipebox.recipeposter

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface RecipePosterEvent {
    data class Initial(val data: RecipePosterData): RecipePosterEvent
    data class ShowSnackbar(val state: UiSnackbarState?): RecipePosterEvent
}
