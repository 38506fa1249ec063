/*
 * Lists the actions that can be dispatched to the add-to-collection view model's handleEvent;
 * because the interface is sealed, a when over these events can be checked for exhaustiveness.
 */
package com.tornevia.android.recipebox.addtocollection

sealed interface AddToCollectionEvent {
    data class Initial(val recipeIds: List<Long>): AddToCollectionEvent
    data class CheckItem(val id: Long): AddToCollectionEvent
    data object Submit: AddToCollectionEvent
    data class NewCollection(val name: String): AddToCollectionEvent
    data object DismissSnackbar: AddToCollectionEvent
    data object ShowEditor: AddToCollectionEvent
    data object DismissEditor: AddToCollectionEvent
    data object Retry: AddToCollectionEvent
}
