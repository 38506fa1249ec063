/*
 * Defines the closed set of inputs the collection screen can receive. Any exhaustive `when` over
 * CollectionEvent must handle every subtype, so adding one breaks each such handler until it is
 * covered.
 */
package com.tornevia.android.recipebox.collection

sealed interface CollectionEvent {
    data class Initial(val id: Long) : CollectionEvent
    data object Refresh : CollectionEvent
    data object Retry : CollectionEvent
    data class ClickRecipeActionBtn(val id: Long) : CollectionEvent
    data class CheckItem(val id: Long) : CollectionEvent
    data object DeleteCollection : CollectionEvent
    /**
     * The callback is a lambda, so two SetAddToTarget events with equal ids are equal only when
     * they hold the same function instance.
     */
    data class SetAddToTarget(val ids: List<Long>, val callback: () -> Unit) : CollectionEvent
    data class DeleteItems(val ids: List<Long>) : CollectionEvent
    data object AddToSuccess : CollectionEvent
    data object DestroyActionMode : CollectionEvent
    data object RequestMoreItems : CollectionEvent
    data object DismissSnackbar : CollectionEvent
    data object DismissActionDialog : CollectionEvent
    data object ShowAddToActions : CollectionEvent
    data object ShowRenameDialog : CollectionEvent
    data class UpdateCollectionName(val name: String) : CollectionEvent
}
