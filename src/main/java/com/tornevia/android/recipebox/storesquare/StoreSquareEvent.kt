/*
 * Defines the closed set of store square events as one sealed interface, so a `when` over them can
 * be exhaustive; each event carries only its own data.
 */
package com.tornevia.android.recipebox.storesquare

import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface StoreSquareEvent {
    data object Refresh : StoreSquareEvent
    data class ChangeSort(val value: StoreSort) : StoreSquareEvent
    data class ShowStoreActions(val id: Long) : StoreSquareEvent
    data object DismissActionDialog : StoreSquareEvent
    /**
     * Its lambda field takes part in data class equality by reference, so two editor events with
     * the same id are unequal unless they share the same callback instance.
     */
    data class ShowStoreEditor(val storeId: Long, val callback: () -> Unit) : StoreSquareEvent
    data class DeleteStore(val id: Long) : StoreSquareEvent
    data class ShowDeleteStorePrompt(val id: Long) : StoreSquareEvent
    /**
     * The snackbar state is nullable, so this event can carry null.
     */
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : StoreSquareEvent
}
