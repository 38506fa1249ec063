/*
 * Immutable snapshot of the collection square screen, replaced through copy by its view model.
 */
package com.tornevia.android.recipebox.collectionsquare.presentation

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

/**
 * Defaults start with the head spinner on and with no items or failure.
 */
data class CollectionSquareViewState(
    val headLoading: Boolean = true,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<RecipeCollection> = emptyList(),
    val failure: Event<Throwable>? = null
)
