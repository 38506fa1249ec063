/*
 * Closed set of actions sent to the store food selector screen; being sealed, a when over it must
 * cover every case.
 */
package com.tornevia.android.recipebox.storefoodselector

sealed interface StoreFoodSelectorEvent {
    data object RetryRequest : StoreFoodSelectorEvent
    data object DismissSnackbar: StoreFoodSelectorEvent
    data class Initial (val data: StoreFoodSelectorData) : StoreFoodSelectorEvent
    data class CheckItem(val id : Long) : StoreFoodSelectorEvent
    data object Submit : StoreFoodSelectorEvent
}
