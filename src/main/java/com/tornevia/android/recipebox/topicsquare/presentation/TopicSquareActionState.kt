/*
 * Holds one-off action failures for observers of the topic square screen.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class TopicSquareActionState(
    val failure: Event<out Throwable>? = null,
)
