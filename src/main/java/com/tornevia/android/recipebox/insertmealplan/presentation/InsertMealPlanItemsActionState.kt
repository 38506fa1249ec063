/*
 * Holds one immutable snapshot of the screen's action status, in which `dialog` and `failure` are
 * wrapped in `Event` and default to null.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class InsertMealPlanItemsActionState(
    val loading: Boolean = false,
    val selectedCount: Int = 0,
    val success: Boolean = false,
    val dialog: Event<ActionDialog>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class ActionDialog {
        FoodEditor,
        AddedDialog
    }
}
