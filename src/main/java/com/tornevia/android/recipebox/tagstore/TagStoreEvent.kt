/*
 * Defines the closed set of events the tag-store screen can send. Each event carries only the tag,
 * id, sort, snackbar state or callback its handler needs, so a `when` over the sealed type can
 * cover every case.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.compose.runtime.Stable
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface TagStoreEvent{
    @Stable
    data class Initial(val tag: String): TagStoreEvent

    @Stable
    data class DeleteStore(val id: Long): TagStoreEvent

    @Stable
    data class ChangeSort(val value: StoreSort): TagStoreEvent

    @Stable
    data object Refresh: TagStoreEvent

    @Stable
    data class ShowSnackbar(val snackbarState: UiSnackbarState?): TagStoreEvent

    /**
     * Lambdas compare by identity, so two editor events with the same id but different callbacks
     * are not equal.
     */
    @Stable
    data class ShowStoreEditor(val storeId: Long, val callback: ()->Unit): TagStoreEvent

    @Stable
    data class ShowStoreActions(val id: Long): TagStoreEvent

    @Stable
    data class ShowDeleteStorePrompt(val id: Long): TagStoreEvent

    @Stable
    data object DismissActionDialog: TagStoreEvent
}
