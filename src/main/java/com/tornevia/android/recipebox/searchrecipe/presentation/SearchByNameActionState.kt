/*
 * Carries an optional failure wrapped in Event; the default null means no failure.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class SearchByNameActionState(
    val failure: Event<Throwable>? = null,
)
