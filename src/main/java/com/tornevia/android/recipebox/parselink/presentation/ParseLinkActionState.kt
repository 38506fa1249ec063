/*
 * Link-parsing UI state: success, dialog and failure outcomes are each wrapped in an Event,
 * alongside a loading flag.
 */
package com.tornevia.android.recipebox.parselink.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class ParseLinkActionState(
    val success: Event<ActionSuccess>? = null,
    val loading: Boolean = false,
    val dialog: Event<ActionDialog>? = null,
    val failure: Event<Throwable>? = null
)
