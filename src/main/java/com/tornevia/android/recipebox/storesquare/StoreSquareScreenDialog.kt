/*
 * Lists the dialogs the store square screen can show, each one tied to an item id.
 */
package com.tornevia.android.recipebox.storesquare

sealed interface StoreSquareScreenDialog {
    data class ItemActions(val id: Long) : StoreSquareScreenDialog

    data class DeleteItemPrompt(val id: Long, val name: String) : StoreSquareScreenDialog
}
