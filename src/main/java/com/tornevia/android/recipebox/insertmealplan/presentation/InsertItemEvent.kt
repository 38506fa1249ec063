package com.tornevia.android.recipebox.insertmealplan.presentation

/**
 * Events of the three insert tabs (saved recipes, custom foods, foods), sent by each tab fragment
 * to its own view model. Sealed, so a when over them needs no else branch.
 */
sealed class InsertItemEvent {
    /**
     * Requests the page that failed again.
     */
    object Retry : InsertItemEvent()

    /**
     * The list was scrolled near its end: load the next page.
     */
    object RequestMoreItems : InsertItemEvent()

    /**
     * The text of the tab's search field, sent on the keyboard's done action.
     */
    data class Search(val query: String) : InsertItemEvent()
}
