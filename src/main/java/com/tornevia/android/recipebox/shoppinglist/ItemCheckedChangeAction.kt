/*
 * Turns a card's checked change into the list callback, adding this item's id.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem

internal class ItemCheckedChangeAction(
    private val onCheckedCard: (Long, Boolean) -> Unit,
    private val item: UiShoppinglistItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // For id 7 checked on, this calls onCheckedCard(7, true).
        onCheckedCard(item.id, checked)
    }
}
