/*
 * Events the dialog sends its view model: initial load or refresh.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation

sealed class ShoppinglistsEvent {
    object Refresh: ShoppinglistsEvent()
    data class Initial(val currentListId: Long): ShoppinglistsEvent()
}
