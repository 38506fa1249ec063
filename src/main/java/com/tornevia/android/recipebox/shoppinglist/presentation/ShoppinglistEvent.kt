/*
 * Lists the actions the shopping list screen can dispatch. Actions without input are singletons,
 * and the rest carry their ids, check state, sort or list name as data-class fields.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

sealed class ShoppinglistEvent {
    object Initial : ShoppinglistEvent()
    object Retry : ShoppinglistEvent()
    data class SelectedShoppinglist(val id: Long, val name: String) : ShoppinglistEvent()
    data class SelectSort(val sort: ShoppinglistSort) : ShoppinglistEvent()
    /**
     * isChecked is the new checkbox state for the item with this id.
     */
    data class CheckItem(val itemId: Long, val isChecked: Boolean) : ShoppinglistEvent()
    data class DeleteItem(val itemId: Long) : ShoppinglistEvent()
    object DeleteCheckedItems : ShoppinglistEvent()
    object CheckedItemsAddToPantry: ShoppinglistEvent()
    object ClearShoppinglist: ShoppinglistEvent()
    object DeleteShoppinglist: ShoppinglistEvent()
    object SetDefault: ShoppinglistEvent()
    object ShowNewItemEditor: ShoppinglistEvent()
    object ShowSortDialog: ShoppinglistEvent()
    object ShowMoreActionDialog: ShoppinglistEvent()
    data class ShowEditItemEditor(val itemId: Long): ShoppinglistEvent()
}
