/*
 * Dialogs the pantry editor can open: only a date picker holding its initial date.
 */
package com.tornevia.android.recipebox.pantryeditor

import java.time.LocalDate

sealed interface PantryEditorActionDialog {
    data class DatePicker(val date: LocalDate) : PantryEditorActionDialog

}
