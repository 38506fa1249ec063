/*
 * Lists the inputs a pantry editor can react to: text field edits carrying raw strings, an expiry
 * day count, a chosen date, opening or closing pickers, and submit, delete and snackbar dismissal.
 */
package com.tornevia.android.recipebox.pantryeditor

import java.time.LocalDate

sealed interface PantryEditorEvent {
    data class Initial(val itemId: Long) : PantryEditorEvent

    data class CategoryChange(val value: String) : PantryEditorEvent

    data class DescChange(val value: String) : PantryEditorEvent

    data class NameChange(val value: String) : PantryEditorEvent

    /**
     * Quantity arrives as a String, so any conversion to a number happens wherever this event is
     * handled.
     */
    data class QuantityChange(val value: String) : PantryEditorEvent

    data class UnitChange(val value: String) : PantryEditorEvent

    data class SelectExpireDay(val value: Int): PantryEditorEvent

    data class SelectedDate(val date: LocalDate) : PantryEditorEvent

    data object ShowPurchaseDatePicker: PantryEditorEvent

    data object ShowExpiredDatePicker : PantryEditorEvent

    data object DismissActionDialog: PantryEditorEvent

    data object Submit : PantryEditorEvent

    data object Delete: PantryEditorEvent

    data object DismissSnackbar : PantryEditorEvent
}
