/*
 * The view model holds immutable editor state and replaces it through copy, with the target and
 * the failure wrapped in Event.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class DailyStatisticEnergyViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val targetEnergy: Event<Int>? = null,
)
