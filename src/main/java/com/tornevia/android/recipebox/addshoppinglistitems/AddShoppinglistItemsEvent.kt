/*
 * Sealed set of screen events: Initial carries the target list id, item events name their item by
 * string, and the rest carry no data.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

sealed interface AddShoppinglistItemsEvent {
    data class Initial(val listId: Long): AddShoppinglistItemsEvent
    data class NewItem(val name: String): AddShoppinglistItemsEvent
    data class ToggleCheckItem(val name: String): AddShoppinglistItemsEvent
    data object DismissSnackbar: AddShoppinglistItemsEvent
    data object Submit: AddShoppinglistItemsEvent
    data object ClearRecent: AddShoppinglistItemsEvent
}
