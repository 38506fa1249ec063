/*
 * Holds the exercise level chosen on the TDEE step, defaulting to Level3.
 */
package com.tornevia.android.recipebox.tdee.presentation

import com.tornevia.android.recipebox.common.domain.model.bmr.ExerciseLevel

data class TdeeViewState(
    val exerciseLevel: ExerciseLevel = ExerciseLevel.Level3
)
