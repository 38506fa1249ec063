/*
 * Holds the immutable state of the screen listing a tag's custom foods: list loading status, an
 * action-in-progress flag, an optional snackbar and dialog, the shown items, the sort order and
 * the ids of checked foods.
 */
package com.tornevia.android.recipebox.tagcustomfood

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class TagCustomFoodUiState(
    val barTitle: String = "",
    val listLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val items: List<UiCustomFood> = listOf(),
    val actionDialog: TagCustomFoodScreenDialog? = null,
    val sort: CustomFoodSort = CustomFoodSort.CREATED,
    val checkedFoodIds: List<Long> = listOf()
) {
    /**
     * True only for the Loading state, so NotYet and every other state read as not loading.
     */
    val listIsLoading: Boolean
        get() = listLoadingState is LoadingState.Loading
}
