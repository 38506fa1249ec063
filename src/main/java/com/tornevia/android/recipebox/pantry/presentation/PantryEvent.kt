/*
 * Lists every intent the pantry screen sends to its view model through handleEvent, as one sealed
 * hierarchy so a when over it can cover each case. Objects carry no data; data classes carry the
 * sort name, item id, checked flag or new count that the action needs.
 */
package com.tornevia.android.recipebox.pantry.presentation

sealed class PantryEvent {
    object Initial: PantryEvent()
    object Refresh: PantryEvent()
    data class AddNewHeadSort(val name: String): PantryEvent()
    data class RemoveHeadSort(val name: String): PantryEvent()
    data class SelectedHeadSort(val name: String): PantryEvent()
    object SelectedSortAll: PantryEvent()
    object SelectedSortToday: PantryEvent()
    object SelectedSortExpires: PantryEvent()
    object DeleteItems: PantryEvent()
    object DeleteCurrentItem: PantryEvent()
    object RefreshItemsPurchase: PantryEvent()
    object AddToList: PantryEvent()
    object InsertCommonItem: PantryEvent()
    data class CreateActionMode(val itemId: Long): PantryEvent()
    object DestroyActionMode: PantryEvent()
    data class CheckItem(val itemId: Long, val isChecked: Boolean): PantryEvent()
    object ShowPantryActions: PantryEvent()
    data class ShowPantryItemActions(val itemId: Long): PantryEvent()
    /**
     * PantryFragment sends 0 from its floating button and a cell's itemId when a cell is tapped.
     */
    data class ShowPantryEditor(val itemId: Long): PantryEvent()
    data class UpdateItemAmount(val itemId: Long, val count: Int): PantryEvent()
}
