/*
 * Holds one immutable snapshot of the search screen's state, covering loading flags, results,
 * snackbar, the source and mode choices, the ingredient lists and a total count; the grid builder
 * reads items and listBottomLoading from it.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * With the defaults, loading has finished and there are no items, so a new state makes the grid
 * builder add the empty card; changed states come from copy().
 */
data class SearchRecipeByIIUiState(
    val listHeadLoading: Boolean = false,
    val listBottomLoading: LoadingState = LoadingState.Success(),
    val actionLoading: Boolean = false,
    val items: List<UiRecipe> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
    val currentSource: SearchSource = SearchSource.ALL_RECIPE,
    val searchSourceItems: List<SearchSource> = listOf(SearchSource.ALL_RECIPE, SearchSource.SAVED_RECIPE),
    val currentMode: SearchMode = SearchMode.FUZZY,
    val modeItems: List<SearchMode> = listOf(SearchMode.FUZZY, SearchMode.STRICT),
    val checkedIngredients: List<String> = emptyList(),
    val ingredients: List<String> = emptyList(),
    val totals: Int = 0,
)
