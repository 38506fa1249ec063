/*
 * Immutable state for the pantry screen; since every field is a val, changes are made through
 * copy().
 */
package com.tornevia.android.recipebox.pantry.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiPantryItem

/**
 * Defaults give the first render: the head loading indicator is on, nothing is checked, there are
 * no items, and failure stays null until an error is wrapped in an Event.
 */
data class PantryViewState(
    val headLoading: Boolean = true,
    val footLoading: UiFootLoading = UiFootLoading(),
    val actionMode: Boolean = false,
    val checkedIds: Set<Long> = setOf(),
    val items: List<UiPantryItem> = listOf(),
    val failure: Event<Throwable>? = null,
)
