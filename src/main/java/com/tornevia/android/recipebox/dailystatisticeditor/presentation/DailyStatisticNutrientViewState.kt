/*
 * Immutable snapshot the nutrient editor observes: flags for saving and success, plus
 * Event-wrapped values for an error and the four loaded nutrients.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class DailyStatisticNutrientViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val energy: Event<Int>? = null,
    val protein: Event<Int>? = null,
    val fat: Event<Int>? = null,
    val carb: Event<Int>? = null
)
