/*
 * Captures a category-click callback with its item; invoking it passes that stored item.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class OnClickCategoryAction(
    private val onClickCategory: (UiPantryItem) -> Unit,
    private val item: UiPantryItem
) {
    operator fun invoke() { onClickCategory(item) }
}
