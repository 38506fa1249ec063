/*
 * Defines a closed set of events: three carry a query, an id or a SearchSource, and three carry no
 * data.
 */
package com.tornevia.android.recipebox.searchrecipe

import com.tornevia.android.recipebox.common.domain.model.SearchSource

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface SearchRecipeEvent {
    data class StartSearch(val query: String) : SearchRecipeEvent
    data class ToggleMark(val id: Long) : SearchRecipeEvent
    data class ChangeSource(val value: SearchSource) : SearchRecipeEvent
    data object RequestMoreItems : SearchRecipeEvent
    data object Retry : SearchRecipeEvent
    data object DismissSnackbar : SearchRecipeEvent
}
