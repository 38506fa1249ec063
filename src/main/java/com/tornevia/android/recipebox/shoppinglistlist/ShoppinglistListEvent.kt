/*
 * Defines a closed set of events. Argument-free events are singleton objects, while Initial,
 * CheckItem and CreateList carry an id or a name, and a `when` over the sealed type can be
 * exhaustive.
 */
package com.tornevia.android.recipebox.shoppinglistlist

sealed interface ShoppinglistListEvent {
    data object Retry : ShoppinglistListEvent
    data class Initial(val checkedId: Long) : ShoppinglistListEvent
    data class CheckItem(val id: Long) : ShoppinglistListEvent
    data object ShowNewEditor : ShoppinglistListEvent
    data object DismissNewEditor : ShoppinglistListEvent
    data object Submit : ShoppinglistListEvent
    data class CreateList(val name: String) : ShoppinglistListEvent
    data object DismissSnackbar : ShoppinglistListEvent
}
