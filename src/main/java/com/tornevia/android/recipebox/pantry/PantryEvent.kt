/*
 * Defines every event the pantry screen can send as a sealed interface, so a `when` over
 * PantryEvent can be exhaustive. Item events carry a Long id, and UpdateQuantity carries a Double.
 */
package com.tornevia.android.recipebox.pantry

sealed interface PantryEvent {
    data class ChangeTab(val value: PantryHeaderTab): PantryEvent
    data class ClickItem(val id: Long): PantryEvent
    data class CheckItem(val id: Long): PantryEvent
    data class ShowItemActions(val id: Long): PantryEvent
    data object DestroyActionMode: PantryEvent
    data class SetTargetItem(val id: Long): PantryEvent
    data object DismissSnackbar: PantryEvent
    data object DeleteItems: PantryEvent
    data object ShowDeletePrompt: PantryEvent
    data object AddItemToShoppinglist: PantryEvent
    data class ShowQuantityEditor(val id: Long): PantryEvent
    data class UpdateQuantity(val value: Double): PantryEvent
    data object DismissActionDialog: PantryEvent
    data object Retry: PantryEvent
    data object BatchUpdateSuccess: PantryEvent
    /**
     * The lambda does not override equals, so two of these events are equal only when they hold
     * the same function instance.
     */
    data class GotoSearchRecipeByII(val callback: (itemNameString: String)->Unit): PantryEvent
}
