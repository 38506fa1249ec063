/*
 * Models the food search screen's inputs: a new query, a request for more items, and a retry.
 */
package com.tornevia.android.recipebox.searchfood.presentation

sealed class SearchFoodEvent{
    data class Search(val query: String): SearchFoodEvent()
    object RequestMoreItems: SearchFoodEvent()
    object Retry: SearchFoodEvent()
}
