/*
 * Looks up the item at an index and returns whatever contentType computes for it.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class PantryItemsContentType(
    private val contentType: (UiPantryItem) -> Any?,
    private val items: List<UiPantryItem>
) {
    operator fun invoke(index: Int): Any? = contentType(items[index])
}
