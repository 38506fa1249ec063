/*
 * Calls the editor callback with the fixed id 0L instead of an item's id.
 */
package com.tornevia.android.recipebox.shoppinglist

private class NewItemEditorAction(private val onShowItemEditor: (id: Long) -> Unit) : () -> Unit {
    override fun invoke() {
        onShowItemEditor(0L)
    }
}
