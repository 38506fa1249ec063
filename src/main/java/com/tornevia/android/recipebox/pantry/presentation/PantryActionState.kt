/*
 * Holds pantry action UI state: a loading flag plus an optional Event-wrapped success kind, dialog
 * to open, or failure, each null by default.
 */
package com.tornevia.android.recipebox.pantry.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class PantryActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val dialog: Event<ActionDialog>? = null,
    val failure: Event<Throwable>? = null,
) {
    enum class ActionDialog {
        EDITOR,
        ITEM_ACTION,
        PANTRY_ACTION
    }
    enum class Success {
        REFRESH_PURCHASE,
        ADD_TO_LIST,
        DELETE,
        INSERT_COMMON_ITEM
    }
}
