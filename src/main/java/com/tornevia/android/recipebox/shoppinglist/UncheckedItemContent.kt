/*
 * Draws one unchecked shopping list entry as a card in a lazy list item; the card's checked state
 * comes from the item, and both callbacks are bound to it.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem
import com.tornevia.android.recipebox.common.ui.presentation.ShoppinglistItemCard

internal class UncheckedItemContent(
    private val item: UiShoppinglistItem,
    private val onShowItemEditor: (Long) -> Unit,
    private val onCheckedCard: (Long, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ShoppinglistItemCard(
            modifier = with(scope) { Modifier.animateItem() },
            name = item.name,
            amount = item.amount,
            desc = item.desc,
            checked = item.checked,
            onEditorIconButtonClick = remember(onShowItemEditor, item) { ItemEditorAction(onShowItemEditor, item) },
            onCheckedCard = remember(onCheckedCard, item) { ItemCheckedChangeAction(onCheckedCard, item) }
        )
    }
}
