/*
 * Immutable state for the add-to-collection screen; by default it starts loading, with no rows and
 * no failure.
 */
package com.tornevia.android.recipebox.addtocollection.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiCheckableRecipeCollection
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class AddToCollectionViewState(
    val footLoading: UiFootLoading = UiFootLoading(loading = true),
    val items: List<UiCheckableRecipeCollection> = listOf(),
    val failure: Event<Throwable>? = null
)
