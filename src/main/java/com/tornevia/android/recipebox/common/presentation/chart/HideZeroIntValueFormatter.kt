/*
 * Formats chart values as whole numbers by truncation, so 3.8 shows as 3, and returns an empty
 * label when the value is exactly zero.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class HideZeroIntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        if (value == 0f) return ""
        return value.toInt().toString()
    }
}
