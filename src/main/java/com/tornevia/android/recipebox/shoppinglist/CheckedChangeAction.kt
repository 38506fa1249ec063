/*
 * Turns a callback that needs both an item id and a checked state into one that takes only the
 * checked state, using the bound item's id.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem

private class CheckedChangeAction(private val onCheckedCard: (id: Long, checked: Boolean) -> Unit,
                                  private val ui: UiShoppinglistItem) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedCard(ui.id, checked)
    }
}
