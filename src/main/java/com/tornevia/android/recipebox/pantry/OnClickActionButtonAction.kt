/*
 * Binds one pantry item to a callback, so invoking this object with no arguments forwards that
 * item.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class OnClickActionButtonAction(
    private val onClickActionButton: (UiPantryItem) -> Unit,
    private val item: UiPantryItem
) {
    operator fun invoke() { onClickActionButton(item) }
}
