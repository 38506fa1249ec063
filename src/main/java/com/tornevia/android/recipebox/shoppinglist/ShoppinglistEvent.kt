/*
 * Defines the closed set of shopping list screen events. Because the interface is sealed, a `when`
 * over ShoppinglistEvent can be exhaustive with no else branch, so each subtype added here must be
 * handled by every such `when`.
 */
package com.tornevia.android.recipebox.shoppinglist

sealed interface ShoppinglistEvent {
    data object Initial : ShoppinglistEvent
    data object Retry : ShoppinglistEvent
    data object DismissSnackbar : ShoppinglistEvent
    data class NewShoppinglist(val id: Long) : ShoppinglistEvent
    data object DeleteList : ShoppinglistEvent
    data object ClearList : ShoppinglistEvent
    data object ClearCheckedItems : ShoppinglistEvent
    data object SetDefaultList : ShoppinglistEvent
    data object CheckedItemsAddToPantry : ShoppinglistEvent
    /**
     * Carries the item id and the checked state to apply, not a toggle.
     */
    data class CheckItem(val id: Long, val checked: Boolean) : ShoppinglistEvent
    data object ShowCopyNameDialog : ShoppinglistEvent
    data class CopyList(val name: String) : ShoppinglistEvent
    data object ShowRenameDialog : ShoppinglistEvent
    data class RenameList(val name: String) : ShoppinglistEvent
    data object DismissActionDialog : ShoppinglistEvent
    data class ChangeSort(val value: ShoppinglistSort) : ShoppinglistEvent
    data class SetTargetItem(val id: Long) : ShoppinglistEvent
}
