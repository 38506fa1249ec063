/*
 * Lists actions a store selector reacts to, paired for two lists: retry loading, search by query,
 * and check a store by id.
 */
package com.tornevia.android.recipebox.storemodalselector

import com.tornevia.android.recipebox.common.domain.model.Store

sealed interface StoreModalSelectorEvent {
    data object DismissSnackbar: StoreModalSelectorEvent
    data object RetryMyStoreRequest: StoreModalSelectorEvent
    data object RetryDefaultStoreRequest: StoreModalSelectorEvent
    data class SearchMyStore(val query: String): StoreModalSelectorEvent
    data class SearchDefaultStore(val query: String): StoreModalSelectorEvent
    data class CheckMyStore(val id: Long): StoreModalSelectorEvent
    data class CheckDefaultStore(val id: Long): StoreModalSelectorEvent

    /**
     * Its (Store) -> Unit callback makes equality of two Submit values depend on the lambda's
     * reference.
     */
    data class Submit(val callback: (Store) -> Unit): StoreModalSelectorEvent
}
