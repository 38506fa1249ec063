/*
 * Lists what the TDEE screens send to the view model: BMR inputs, the exercise level for TDEE,
 * exercise-level selection, jumps to a step, syncing results to the user, and GoToPrev, which the
 * calculator fragment sends on back press.
 */
package com.tornevia.android.recipebox.tdee.presentation

import com.tornevia.android.recipebox.common.Gender
import com.tornevia.android.recipebox.common.domain.model.bmr.ExerciseLevel

sealed class TdeeEvent {

    // ui event
    data class CalculatorBMR(
        val gender: Gender,
        val age: Int,
        val height: Int,
        val weight: Int,
    ) : TdeeEvent()

    data class CalculatorTDEE(
        val exerciseLevel: ExerciseLevel
    ) : TdeeEvent()

    object GoToBMR : TdeeEvent()
    object GoToTDEE : TdeeEvent()

    object SyncTeeToUser : TdeeEvent()
    object SyncLoseFatToUser : TdeeEvent()

    data class CheckedExerciseLevel(
        val exerciseLevel: ExerciseLevel
    ) : TdeeEvent()

    // backpress
    object GoToPrev : TdeeEvent()
}
