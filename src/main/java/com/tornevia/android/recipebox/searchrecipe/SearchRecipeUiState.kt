/*
 * Holds the immutable state of the search screen: loading flags, results, an optional snackbar,
 * and the chosen search source with its options.
 */
package com.tornevia.android.recipebox.searchrecipe

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class SearchRecipeUiState(
    val listHeadLoading: Boolean = false,
    val listBottomLoading: LoadingState = LoadingState.Success(),
    val actionLoading: Boolean = false,
    val items: List<UiSearchItem> = listOf(),
    val snackbarState: UiSnackbarState? = null,
    val searchSource: SearchSource = SearchSource.ALL_RECIPE,
    val searchSourceItems: List<SearchSource> = listOf(
        SearchSource.ALL_RECIPE,
        SearchSource.SAVED_RECIPE,
        SearchSource.SAVED_CUSTOM_FOOD
    ),
    val totals: Int = 0,
    val foodListLoadingState: LoadingState = LoadingState.Success(),
) {
    val foodListIsLoading get() = foodListLoadingState is LoadingState.Loading
    /**
     * listBottomLoading and actionLoading are left out, so paging or a running action never marks
     * the whole screen as loading.
     */
    val isLoading get() = listHeadLoading || foodListIsLoading
}
