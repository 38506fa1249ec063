/*
 * Turns an axis value into a date label by truncating it to an index into dates, so 1.9 reads
 * dates[1], and returns "-" when that index is out of range.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class DateValueFormatter(
    val dates:List<String>,
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return dates.getOrNull(value.toInt()) ?: "-"
    }
}
