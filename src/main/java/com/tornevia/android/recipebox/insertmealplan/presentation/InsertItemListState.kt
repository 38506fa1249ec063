package com.tornevia.android.recipebox.insertmealplan.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

/**
 * The list of an insert tab: the head progress shows while the first page loads, the foot cell
 * shows later pages' loading, the end, an empty result or a failure.
 */
data class InsertItemListState(
    val listHeadLoading: Boolean = false,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<MealPlanItem> = emptyList(),
)
