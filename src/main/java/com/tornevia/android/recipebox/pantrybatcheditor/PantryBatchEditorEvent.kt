/*
 * Lists the inputs the batch editor reacts to as event objects: setup with item ids, field edits,
 * dialog and snackbar control, and submit.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

import java.time.LocalDate

sealed interface PantryBatchEditorEvent {

    data class Initial(val itemIds: List<Long>) : PantryBatchEditorEvent

    /**
     * Quantity arrives as raw text, not as a parsed number.
     */
    data class QuantityChange(val value: String) : PantryBatchEditorEvent

    data object ShowPurchaseDatePicker : PantryBatchEditorEvent

    data object ShowExpiredDatePicker : PantryBatchEditorEvent

    /**
     * Carries the picked date but not which picker produced it, so whoever handles it must track
     * which date field was opened.
     */
    data class SelectedDate(val date: LocalDate) : PantryBatchEditorEvent

    data class SelectExpireDay(val value: Int) : PantryBatchEditorEvent

    data class CategoryChange(val value: String) : PantryBatchEditorEvent

    data object DismissActionDialog : PantryBatchEditorEvent

    data object DismissSnackbar : PantryBatchEditorEvent

    data object Submit : PantryBatchEditorEvent
}
