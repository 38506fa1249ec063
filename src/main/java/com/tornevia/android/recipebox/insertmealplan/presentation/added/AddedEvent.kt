/*
 * Lists the user actions AddedDialog sends to AddedViewModel.handleEvent: loading the initial
 * items, checking one item or all of them, and submitting.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.added

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem

sealed class AddedEvent {
    object Submit : AddedEvent()
    data class CheckAll(val isChecked: Boolean) : AddedEvent()
    data class CheckItem(val item: MealPlanItem, val isChecked: Boolean) : AddedEvent()
    data class Initial(val items: List<MealPlanItem>) : AddedEvent()
}
