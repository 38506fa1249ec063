/*
 * Binds one WorkoutLevel to the change callback, so invoking it reports that level; data-class
 * equality compares both values.
 */
package com.tornevia.android.recipebox.tdeecalculator

import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel

data class LevelSelectAction(
    private val onChangeLevel: (WorkoutLevel) -> Unit,
    private val level: WorkoutLevel,
) : () -> Unit {
    override fun invoke() {
        onChangeLevel(level)
    }
}
