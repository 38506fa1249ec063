/*
 * Immutable screen state of two date-keyed chart series, each with an integer average, defaulting
 * to empty and zero.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import com.tornevia.android.recipebox.common.presentation.chart.UiChartDateItem

data class MealPlanDataViewState(
    val actualEnergy: List<UiChartDateItem> = emptyList(),
    val actualEnergyAvg: Int = 0,
    val energyDifference: List<UiChartDateItem> = emptyList(),
    val energyDifferenceAvg: Int = 0
)
