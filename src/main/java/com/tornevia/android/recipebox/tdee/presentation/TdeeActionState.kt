/*
 * Progress and one-off state for the TDEE flow: current step, navigate-up flag, loading flag, and
 * Event-wrapped success or failure results.
 */
package com.tornevia.android.recipebox.tdee.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class TdeeActionState(
    val currentStep: Int = 0,
    val navigateUp: Boolean = false,
    val loading: Boolean = false,
    val success: Event<Boolean>? = null,
    val failure: Event<Throwable>? = null
)
