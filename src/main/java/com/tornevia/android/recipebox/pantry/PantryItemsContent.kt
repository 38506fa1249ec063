/*
 * Draws the pantry card at one list position. The card is marked checked when its id is in the UI
 * state's checkedIds, and each card gesture is wired to the matching callback with that item.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.tornevia.android.recipebox.common.ui.model.UiPantryItem

class PantryItemsContent(
    private val items: List<UiPantryItem>,
    private val uiState: PantryUiState,
    private val onClickCard: (UiPantryItem) -> Unit,
    private val onLongClickCard: (UiPantryItem) -> Unit,
    private val onClickCategory: (UiPantryItem) -> Unit,
    private val onClickActionButton: (UiPantryItem) -> Unit
) {
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or this lookup throws.
        val item = items[index]
        PantryCard(
            modifier = with(scope) { Modifier.animateItem() },
            item = item,
            isChecked = uiState.checkedIds.contains(item.id),
            onClickCard = { onClickCard(item) },
            onLongClickCard = { onLongClickCard(item) },
            onClickCategory = { onClickCategory(item) },
            onClickActionButton = { onClickActionButton(item) }
        )
    }
}
