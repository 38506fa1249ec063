/*
 * Compares the first whole number in a nutrient amount with the first in its recommended amount,
 * giving an over-limit flag and a percentage.
 */
package com.tornevia.android.recipebox.ui.nutrient

data class SimpleNutrient(val label: String, val value: String, val recommend: String) {
    private val reg = "(\\d+)".toRegex()
    // First number found in each text, or null if there is none
    private val valueNum = reg.find(value)?.destructured?.toList()?.firstOrNull()?.toDoubleOrNull()
    private val recommendNum = reg.find(recommend)?.destructured?.toList()?.firstOrNull()?.toDoubleOrNull()
    val isBeyond : Boolean by lazy {
        if(valueNum == null || recommendNum == null) false else (valueNum>recommendNum)
    }
    val progress : Int by lazy {
        // For "150 mg" against "300 mg", 150/300*100 = 50. Digits only are matched, so "2.5" reads
        // as 2.
        if(valueNum == null || recommendNum == null) 0 else (valueNum/recommendNum*100).toInt()
    }
}
