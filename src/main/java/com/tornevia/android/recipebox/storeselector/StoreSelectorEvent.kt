/*
 * Closed set of store selector actions; since the interface is sealed, a when over its six cases
 * can be exhaustive without else.
 */
package com.tornevia.android.recipebox.storeselector

sealed interface StoreSelectorEvent {
    data object Submit : StoreSelectorEvent
    data class Initial(val checkedId: Long) : StoreSelectorEvent
    data object DismissSnackbar : StoreSelectorEvent
    data class SearchStore(val query: String) : StoreSelectorEvent
    data class CheckItem(val id: Long) : StoreSelectorEvent
    data object RetryRequest : StoreSelectorEvent
}
