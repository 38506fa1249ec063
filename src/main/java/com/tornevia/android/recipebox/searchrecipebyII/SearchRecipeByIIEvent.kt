/*
 * Lists the events a SearchRecipeByII screen can report: ingredient edits, mode and source
 * changes, starting a search, toggling a recipe's mark by id, loading more items, dismissing the
 * snackbar and retrying. Because the interface is sealed, a when over it can cover every case.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.SearchSource

sealed interface SearchRecipeByIIEvent {
    data class NewIngredients(val value: String): SearchRecipeByIIEvent
    data class Initial(val items: List<String>): SearchRecipeByIIEvent
    data class RemoveIngredient(val value: String): SearchRecipeByIIEvent
    data class ToggleIngredient(val value: String): SearchRecipeByIIEvent
    data class ChangeMode(val value: SearchMode): SearchRecipeByIIEvent
    data class ChangeSource(val value: SearchSource): SearchRecipeByIIEvent
    /**
     * Events without a payload are singleton objects, so each is a single shared instance that is
     * matched by identity.
     */
    object StartSearch: SearchRecipeByIIEvent
    data class ToggleMark(val id: Long): SearchRecipeByIIEvent
    object RequestMoreItems: SearchRecipeByIIEvent
    object DismissSnackbar: SearchRecipeByIIEvent
    object Retry: SearchRecipeByIIEvent
}
