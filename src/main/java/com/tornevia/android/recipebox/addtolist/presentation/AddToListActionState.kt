/*
 * Immutable state of an add-to-list action: the entered name, a progress flag, and optional
 * success or failure events.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class AddToListActionState(
    val name: String = "",
    val loading: Boolean = false,
    val success: Event<Boolean>? = null,
    val failure: Event<Throwable>? = null
)
