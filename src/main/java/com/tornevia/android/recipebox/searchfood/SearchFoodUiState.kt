/*
 * Holds the food search screen's state in one immutable value: three separate loading indicators,
 * the result list with its total count, an optional snackbar and optional food detail.
 */
package com.tornevia.android.recipebox.searchfood

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * Every field has a default, so SearchFoodUiState() yields an empty state with no loading flags
 * set and listBottomLoading as LoadingState.Success().
 */
data class SearchFoodUiState(
    val listHeadLoading: Boolean = false,
    val listBottomLoading: LoadingState = LoadingState.Success(),
    val actionLoading: Boolean = false,
    val items : List<UiSearchFood> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
    val totals: Int = 0,
    val foodDetail: UiFoodDetail? = null
)
