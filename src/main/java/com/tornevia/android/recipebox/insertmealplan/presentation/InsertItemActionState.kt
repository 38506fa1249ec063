package com.tornevia.android.recipebox.insertmealplan.presentation

import com.tornevia.android.recipebox.common.presentation.Event

/**
 * A tab's failures, each wrapped in an Event so the tab hands it to the parent dialog once.
 */
data class InsertItemActionState(
    val failure: Event<Throwable>? = null,
)
