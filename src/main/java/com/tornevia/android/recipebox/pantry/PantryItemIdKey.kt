/*
 * Returns a pantry item's id, unchanged, as its key.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

object PantryItemIdKey {
    operator fun invoke(
        item: UiPantryItem
    ) = item.id
}
