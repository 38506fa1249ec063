/*
 * Immutable snapshot of the editor screen; the view model publishes changes by copying it, so
 * fields not named in a copy keep their values.
 */
package com.tornevia.android.recipebox.customfoodeditor.presentation

import com.tornevia.android.recipebox.common.EnergyUnit
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiCustomFoodEditor

data class CustomFoodEditorViewState(
    val item: Event<UiCustomFoodEditor>? = null,
    val energyUnit: EnergyUnit = EnergyUnit.CAL,
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
)
