/*
 * Holds one chart point: its integer value, its date, and preformatted value text.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class UiChartDateItem(val value: Int, val date: LocalDate, val valueText: String){

    val dateText: String get(){
        // A new formatter is built on every read; month and day are zero-padded.
        return date.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
    }
}
