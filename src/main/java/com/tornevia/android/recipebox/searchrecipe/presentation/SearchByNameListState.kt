/*
 * Immutable snapshot of the list screen. The defaults give an empty list with no head or foot
 * loading.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiRecipeCollectable

data class SearchByNameListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiRecipeCollectable> = emptyList()
)
