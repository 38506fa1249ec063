/*
 * User actions handled by the topic square view model: retry, refresh and loading more items.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

sealed class TopicSquareEvent {
    object Retry: TopicSquareEvent()
    object Refresh : TopicSquareEvent()
    object RequestMoreItems: TopicSquareEvent()
}
