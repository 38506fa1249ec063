/*
 * Holds an immutable snapshot of the search list. The head flag drives the fragment's progress
 * view, while the footer state and items go to the list controller; the defaults give an empty
 * list with the spinner hidden.
 */
package com.tornevia.android.recipebox.searchfood.presentation

import com.tornevia.android.recipebox.common.presentation.model.UiFood
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class SearchFoodListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiFood> = emptyList()
)
