/*
 * User actions sent to the square ViewModel: pull-to-refresh and retry.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

sealed class CollectionSquareEvent {
    object Refresh : CollectionSquareEvent()
    object Retry : CollectionSquareEvent()
}
