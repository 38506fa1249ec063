/*
 * Turns a list index into a key by applying key to the item at that index.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class PantryItemsKey(
    private val key: (UiPantryItem) -> Any?,
    private val items: List<UiPantryItem>
) {
    operator fun invoke(index: Int): Any? = key(items[index])
}
