/*
 * Immutable snapshot of the calculator screen. User inputs and computed results are held as
 * display strings defaulting to empty, alongside loading and snackbar status, the page-one
 * validity flag and the chosen gender and workout level.
 */
package com.tornevia.android.recipebox.tdeecalculator

import com.tornevia.android.recipebox.common.domain.model.Gender
import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class TdeeCalculatorUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,

    val gender: Gender = Gender.MALE,
    val age: String = "",
    val height: String = "",
    val weight: String = "",
    val firstPageOk: Boolean = false,

    val workoutLevel: WorkoutLevel = WorkoutLevel.LEVEL2,

    val bmr: String = "",
    val tdee: String = "",
    val loseWeightTdee: String = "",
    val targetEnergy: String = "",
)
