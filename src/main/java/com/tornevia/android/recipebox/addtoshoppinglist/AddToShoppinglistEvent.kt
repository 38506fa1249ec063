/*
 * Sealed set of events for adding to a shopping list, so a `when` over it can be exhaustive;
 * Initial carries the AddToShoppinglistData, while section and item events use Int ids, unlike the
 * Long list and recipe ids.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

sealed interface AddToShoppinglistEvent {
    data object Submit : AddToShoppinglistEvent
    data object Retry : AddToShoppinglistEvent
    data object DismissSnackbar : AddToShoppinglistEvent
    data class NewShoppinglist(val id: Long) : AddToShoppinglistEvent
    data class Initial(val data: AddToShoppinglistData) : AddToShoppinglistEvent
    data class PlusSectionCount(val sectionId: Int) : AddToShoppinglistEvent
    data class MinusSectionCount(val sectionId: Int) : AddToShoppinglistEvent
    data class CheckItem(val sectionId: Int, val itemId: Int) : AddToShoppinglistEvent
    data class CheckSection(val id: Int) : AddToShoppinglistEvent
}
