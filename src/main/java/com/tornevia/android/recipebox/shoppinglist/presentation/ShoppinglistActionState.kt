/*
 * Holds the state of a shopping list action: whether it is loading, and optional success, dialog
 * or failure values wrapped in Event. The defaults describe an idle state with nothing to report.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class ShoppinglistActionState(
    val loading: Boolean = false,
    val success: Event<Boolean>? = null,
    val dialog: Event<Dialog>? = null,
    val failure: Event<Throwable>? = null,
) {
    /**
     * Names the sheet or editor the screen should open.
     */
    enum class Dialog {
        SORT,
        MORE_ACTIONS,
        NEW_ITEM_EDITOR,
        EDIT_ITEM_EDITOR
    }
}
