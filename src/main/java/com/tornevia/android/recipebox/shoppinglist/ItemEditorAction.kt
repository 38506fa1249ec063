/*
 * Binds one item's id to the editor callback, so it can be used as a no-argument click handler.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem

internal class ItemEditorAction(private val onShowItemEditor: (id: Long) -> Unit, private val ui: UiShoppinglistItem) : () -> Unit {
    override fun invoke() {
        onShowItemEditor(ui.id)
    }
}
