package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem

/**
 * Opens the editor for this item's own id.
 */
private class ItemEditorAction(private val onShowItemEditor: (id: Long) -> Unit, private val ui: UiShoppinglistItem) : () -> Unit {
    override fun invoke() {
        onShowItemEditor(ui.id)
    }
}
