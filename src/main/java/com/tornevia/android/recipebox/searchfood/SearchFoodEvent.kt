/*
 * Defines a closed set of six search events; because it is sealed, any exhaustive when over it
 * must handle each one.
 */
package com.tornevia.android.recipebox.searchfood

sealed interface SearchFoodEvent {
    data object DismissItemDetail: SearchFoodEvent
    data object DismissSnackbar: SearchFoodEvent
    data object RequestMoreItems : SearchFoodEvent
    data object Retry : SearchFoodEvent
    data class Search(val query: String) : SearchFoodEvent
    data class ShowItemDetail(val id: Long) : SearchFoodEvent
}
