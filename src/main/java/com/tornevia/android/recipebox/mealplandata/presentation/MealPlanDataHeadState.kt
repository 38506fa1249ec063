/*
 * Immutable snapshot of the date header: the range label, whether the today button shows, and
 * loading, success and one-shot failure flags.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class MealPlanDataHeadState(
    val showTodayButton: Boolean = false,
    val date: String = "",
    val loading: Boolean = true,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
)
