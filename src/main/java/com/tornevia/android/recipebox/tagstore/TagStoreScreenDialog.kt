/*
 * Lists the dialogs the tag-store screen can show, each tied to an item id.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.compose.runtime.Stable

sealed interface TagStoreScreenDialog{
    @Stable
    data class ItemActions(val id: Long): TagStoreScreenDialog

    @Stable
    data class DeleteItemPrompt(val id: Long, val name: String): TagStoreScreenDialog
}
