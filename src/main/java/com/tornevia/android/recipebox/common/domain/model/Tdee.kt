/*
 * Estimates daily energy needs from body data. bmr combines weight, height, age and a sex offset,
 * tdee scales it by the workout coefficient, and loseWeightTdee subtracts 300.
 */
package com.tornevia.android.recipebox.common.domain.model

data class Tdee(
    val gender: Gender,
    val age: Int,
    val height: Double,
    val weight: Double,
    val workoutLevel: WorkoutLevel,
) {
    /**
     * bmr does not check this, so zero or negative inputs still give a number.
     */
    val isReady: Boolean
        get() = age > 0 && height > 0 && weight > 0
    /**
     * Male, 30, 180, 80: 799.2 + 1125 − 147.6 + 5 = 1781.6. Any gender other than MALE takes −161.
     */
    val bmr: Double
        get() = 9.99 * weight + 6.25 * height - 4.92 * age + (if (gender == Gender.MALE) 5 else -161)
    val tdee: Double
        get() = bmr * workoutLevel.coefficient
    val loseWeightTdee: Double
        get() = tdee - 300
}
