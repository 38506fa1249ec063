/*
 * Lists the pantry screen's dialogs; the screen state holds at most one, and the delete prompt
 * carries no data.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.domain.model.PantryItem

sealed interface PantryScreenDialog {
    data class ItemActions(
        val id: Long,
    ): PantryScreenDialog
    data class QuantityEditor(
        val item: PantryItem,
    ): PantryScreenDialog
    data object DeletePrompt: PantryScreenDialog
}
