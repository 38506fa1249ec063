/*
 * Converts a kilojoule count to whole calories: 100 kJ / 4.186 ≈ 23.89, which rounds to 24.
 */
package com.tornevia.android.recipebox.common

import kotlin.math.roundToInt

object DataHelper {
    fun coverKJ2Cal(kj: Int):Int = (kj/4.186).roundToInt()
}
