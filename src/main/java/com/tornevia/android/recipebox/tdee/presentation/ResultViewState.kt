/*
 * Calculated BMR, TDEE and loaseFat values held as display strings, each empty until it is set.
 */
package com.tornevia.android.recipebox.tdee.presentation

data class ResultViewState(
    val bmr: String = "",
    val tdee: String = "",
    val loaseFat: String = ""
)
