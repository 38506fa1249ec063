/*
 * Lists the dialogs the collection screen can show; every one except the rename dialog carries the
 * item ids it acts on.
 */
package com.tornevia.android.recipebox.collection

sealed interface CollectionScreenDialog {
    data class ItemActions(val id: Long) : CollectionScreenDialog
    data class BatchAddToActions(val ids: List<Long>) : CollectionScreenDialog
    data class DeleteItemsPrompt(val ids: List<Long>) : CollectionScreenDialog
    data object RenameDialog : CollectionScreenDialog
}
