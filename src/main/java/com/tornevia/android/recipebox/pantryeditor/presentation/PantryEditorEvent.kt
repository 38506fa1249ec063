/*
 * Declares the closed set of pantry editor events, each carrying one action's data, so a when over
 * them can be exhaustive.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation

import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import java.time.LocalDate

sealed class PantryEditorEvent {
    data class Initial(val item: PantryItem?) : PantryEditorEvent()
    /**
     * Quantity stays a raw String; any parsing happens where the event is handled.
     */
    data class Save(
        val name: String,
        val quantity: String,
        val description: String
    ) : PantryEditorEvent()
    data class SelectedCategory(val category: String) : PantryEditorEvent()
    data class SelectedPurchase(val date: LocalDate): PantryEditorEvent()
    data class SelectedExpires(val date: LocalDate): PantryEditorEvent()
}
