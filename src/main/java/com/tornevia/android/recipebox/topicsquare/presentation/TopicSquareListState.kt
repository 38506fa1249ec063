/*
 * Holds one immutable snapshot of the topic list screen: head and foot loading, the total count,
 * the topics and an optional failure. The view model replaces it through copy().
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class TopicSquareListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val items: List<Topic> = emptyList(),
    val failure: Event<Throwable>? = null,
)
