/*
 * Captures a card-click callback with its item; invoking it passes that stored item.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class OnClickCardAction(
    private val onClickCard: (UiPantryItem) -> Unit,
    private val item: UiPantryItem
) {
    operator fun invoke() { onClickCard(item) }
}
