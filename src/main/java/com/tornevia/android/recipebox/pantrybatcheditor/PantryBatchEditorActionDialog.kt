/*
 * Models which action dialog is open; its only kind is a date picker holding a date.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

import java.time.LocalDate

sealed interface PantryBatchEditorActionDialog {
    data class DatePicker(val date: LocalDate) : PantryBatchEditorActionDialog
}
