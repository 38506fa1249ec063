/*
 * Declares the fixed set of events the collection home screen can send, from refreshing to
 * creating a collection.
 */
package com.tornevia.android.recipebox.collectionhome

/**
 * Sealed, so an exhaustive when over these events stops compiling until a newly added case is
 * handled.
 */
sealed interface CollectionHomeEvent {
    data object Refresh : CollectionHomeEvent
    data object ShowEditor : CollectionHomeEvent
    data object DismissEditor : CollectionHomeEvent
    data object DismissSnackbar : CollectionHomeEvent
    data class NewCollection(val name: String) : CollectionHomeEvent
    /**
     * Unlike the other cases, this carries a callback that the event's handler must invoke with a
     * Long.
     */
    data class ClickNewCollection(val callback: (Long) -> Unit) : CollectionHomeEvent
}
