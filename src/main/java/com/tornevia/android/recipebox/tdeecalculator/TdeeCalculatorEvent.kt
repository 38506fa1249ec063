/*
 * Lists each user action the TDEE calculator screen can send. Age, weight, height and target
 * energy arrive as raw String input for the handler to parse, while gender and workout level come
 * already typed.
 */
package com.tornevia.android.recipebox.tdeecalculator

import com.tornevia.android.recipebox.common.domain.model.Gender
import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel

sealed interface TdeeCalculatorEvent {
    data class ChangeAge(val value: String) : TdeeCalculatorEvent

    data class ChangeWeight(val value: String) : TdeeCalculatorEvent

    data class ChangeHeight(val value: String) : TdeeCalculatorEvent

    data class ChangeGender(val value: Gender) : TdeeCalculatorEvent

    data class ChangeWorkoutLevel(val value: WorkoutLevel) : TdeeCalculatorEvent

    data class ChangeTargetEnergy(val value: String) : TdeeCalculatorEvent

    /**
     * Submit and DismissSnackbar carry no data, so each is a single shared object.
     */
    data object Submit : TdeeCalculatorEvent

    data object DismissSnackbar : TdeeCalculatorEvent

}
