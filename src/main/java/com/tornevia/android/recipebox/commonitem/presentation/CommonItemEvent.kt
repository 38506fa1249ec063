/*
 * Lists the inputs a common-item screen can send: initial load and refresh, adding, removing or
 * choosing a head sort, choosing all sorts, and actions on the current item.
 */
package com.tornevia.android.recipebox.commonitem.presentation

sealed class CommonItemEvent {
    object Initial : CommonItemEvent()
    object Refresh : CommonItemEvent()
    data class AddNewHeadSort(val name: String) : CommonItemEvent()
    data class RemoveHeadSort(val name: String) : CommonItemEvent()
    data class SelectedHeadSort(val name: String) : CommonItemEvent()
    object SelectedSortAll : CommonItemEvent()
    object DeleteCurrentItem : CommonItemEvent()
    object AddToList : CommonItemEvent()
    object AddToPantry : CommonItemEvent()
}
