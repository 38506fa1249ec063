/*
 * Immutable screen state holding the footer loading status, the rows to show, and an optional
 * failure wrapped in Event.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiPlanToAdd

/**
 * The defaults give an empty starting state with no failure.
 */
data class AddToListViewState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiPlanToAdd> = emptyList(),
    val failure: Event<Throwable>? = null
)
