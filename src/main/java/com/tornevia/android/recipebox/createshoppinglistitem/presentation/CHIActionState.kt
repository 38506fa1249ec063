/*
 * State of the dialog's save action: loading, success, whether an item was added, and a one-shot
 * failure.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CHIActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val isAdded: Boolean = false,
    val failure: Event<Throwable>? = null
)
