package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem

internal class ItemEditorAction(
    private val onShowItemEditor: (Long) -> Unit,
    private val item: UiShoppinglistItem
) : () -> Unit {
    /**
     * Passes only the id of the item captured at construction.
     */
    override fun invoke() {
        onShowItemEditor(item.id)
    }
}
