/*
 * Inputs for EditorViewModel.handleEvent: load an item, delete it, submit it, or rescale it from
 * typed quantity text.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem

sealed class EditorEvent {
    data class Initial(val item: MealPlanItem) : EditorEvent()
    object Delete : EditorEvent()
    object Submit: EditorEvent()
    data class QuantityUpdated(val quantity: String) : EditorEvent()
}
