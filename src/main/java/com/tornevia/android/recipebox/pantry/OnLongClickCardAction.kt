/*
 * Captures a long-press callback with its item; invoking it passes that stored item along.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class OnLongClickCardAction(
    private val onLongClickCard: (UiPantryItem) -> Unit,
    private val item: UiPantryItem
) {
    operator fun invoke() { onLongClickCard(item) }
}
