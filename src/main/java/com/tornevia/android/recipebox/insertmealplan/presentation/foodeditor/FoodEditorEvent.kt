/*
 * Events sent to the food editor view model: the starting item, then each raw quantity text.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.foodeditor

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem

sealed class FoodEditorEvent {
    data class Initial(val item: MealPlanItem): FoodEditorEvent()
    data class QuantityUpdated(val quantity: String): FoodEditorEvent()
}
