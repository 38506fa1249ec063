/*
 * Holds the search-by-ingredient screen's state: search mode (fuzzy by default), the checked and
 * all query terms, and an optional failure event.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.presentation.Event

data class SearchByIngredientActionState(
    val searchMode: SearchMode = SearchMode.FUZZY,
    val checkedQuery: Set<String> = setOf(),
    val allQuery: List<String> = listOf(),
    val failure: Event<Throwable>? = null
)
