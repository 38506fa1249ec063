/*
 * Closed set of actions the by-ingredient search screen can report, each carrying only the data it
 * needs.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import com.tornevia.android.recipebox.common.SearchMode

sealed class SearchByIngredientEvent {
    data class Initial(val query: String): SearchByIngredientEvent()
    object RequestMoreItems: SearchByIngredientEvent()
    object Retry : SearchByIngredientEvent()
    data class SelectedMode(val mode: SearchMode): SearchByIngredientEvent()
    /**
     * Sends the query together with its new checked flag.
     */
    data class CheckQuery(val query: String, val isChecked: Boolean): SearchByIngredientEvent()
    data class AddNewQuery(val query: String): SearchByIngredientEvent()
}
