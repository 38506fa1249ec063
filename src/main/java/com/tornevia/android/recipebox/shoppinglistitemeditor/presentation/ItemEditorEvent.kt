/*
 * Lists the editor's inputs: loading a shopping list item, deleting, picking a category, or
 * editing fields.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem

sealed class ItemEditorEvent {
    data class Initial(val item: ShoppinglistItem): ItemEditorEvent()
    object Delete: ItemEditorEvent()
    data class SelectedCategory(val category: String) : ItemEditorEvent()
    /**
     * Quantity stays raw text; no parsing happens here.
     */
    data class Edit(val name: String, val quantity: String, val desc: String) : ItemEditorEvent()
}
