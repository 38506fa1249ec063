/*
 * Estimates daily energy: bmr from body data, scaled by the activity coefficient, minus a fixed
 * deficit.
 */
package com.tornevia.android.recipebox.common.domain.model.bmr

import com.tornevia.android.recipebox.common.Gender

data class Tdee(
    val gender: Gender,
    val age: Int,
    val height: Int,
    val weight: Int,
    val exerciseLevel: ExerciseLevel
) {
    val bmr: Double
        get() {
            val s = when (gender) {
                Gender.MALE -> 5
                Gender.FEMALE -> -161
            }
            // Male, 30, 175, 70: 699.3 + 1093.75 - 147.6 + 5 = 1650.45.
            return 9.99 * weight + 6.25 * height - 4.92 * age + s
        }

    /**
     * With Level1: 1650.45 × 1.2 = 1980.54.
     */
    fun getTDEE(bmr: Double): Double {
        return bmr * exerciseLevel.coefficient
    }

    fun getLoseFatTDEE(tdee: Double): Double {
        return tdee - 300
    }
}
