/*
 * The user actions this search reports: load the next page, run a new query, retry, and set an
 * item's collected flag.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

sealed class SearchByNameEvent {
    object RequestMoreItems: SearchByNameEvent()
    data class Search(val query: String): SearchByNameEvent()
    object Retry: SearchByNameEvent()

    data class CollectItem(val itemId: Long, val collected: Boolean): SearchByNameEvent()
}
