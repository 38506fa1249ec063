/*
 * Holds the meal plan screen's action status: a loading flag plus optional Event-wrapped values
 * for a success kind, a dialog to open, or a failure.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class MealPlanActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val dialog: Event<ActionDialog>? = null,
    val failure: Event<Throwable>? = null,
) {
    enum class Success {
        ADD_TO_LIST, CLEAR
    }

    enum class ActionDialog {
        TAG_ITEMS, INSERT_ITEMS, CLEAR_CONFIRM, ADD_TO_LIST, HELPER, MEAL_PLAN_SECTION, DATE_PICKER,
        ENERGY_EDITOR, NUTRIENT_EDITOR
    }
}
