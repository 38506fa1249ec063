/*
 * Builds the picker's lazy-list content from its UI state: an error state adds an error card wired
 * to onRetry, and a success state adds a prompt, a divider and then one or more rows per entry of
 * the flat items list. Check marks are read from the state's id sets, and every click is passed
 * out through a callback carrying an id or item, so this code keeps no state of its own.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState

/**
 * The lambda runs with a LazyListScope receiver, so a LazyColumn can run it to add the rows.
 */
internal typealias AddToShoppinglistItems = LazyListScope.() -> Unit

// Content of the shopping list picker's LazyColumn: error card, prompt, then sections with their items.
internal fun AddToShoppinglistItems(
    uiState: AddToShoppinglistUiState,
    onRetry: () -> Unit,
    onPlusSectionCount: (Int) -> Unit,
    onMinusSectionCount: (Int) -> Unit,
    onToggleCheckSection: (Int) -> Unit,
    onCheckItem: (UiAddToItem.Item) -> Unit,
): AddToShoppinglistItems = {
    if (uiState.loadingState is LoadingState.Error) {
        item(key = "loading_card") {
            loadingErrorCard(uiState, onRetry)
        }
    }
    if (uiState.loadingState is LoadingState.Success) {
        item(key = "prompt") {
            Text(
                text = "选择菜单中你已经拥有的食材，我们将自动为你规划一份采购清单：",
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        item(key = "prompt_spacer") {
            Divider(thickness = 2.dp, modifier = Modifier.padding(bottom = 4.dp))
        }
        // Heads and items arrive interleaved in one list; subtypes other than Head or Item add
        // nothing.
        uiState.items.forEachIndexed { index, ui ->
            when (ui) {
                is UiAddToItem.Head -> {
                    // No spacer goes before the first entry; for example, heads at indexes 0 and 5
                    // yield only one spacer, keyed section_spacer_5.
                    if (index > 0) {
                        item(key = "section_spacer_$index") {
                            Divider(thickness = 2.dp, modifier = Modifier.padding(vertical = 4.dp))
                        }
                    }
                    // Row keys must be unique in the list, so two heads sharing an id would clash.
                    item(key = "section_${ui.id}") {
                        SectionCell(
                            name = ui.name,
                            count = ui.count,
                            onClickPlus = { onPlusSectionCount(ui.id) },
                            onClickMinus = { onMinusSectionCount(ui.id) }
                        )
                    }
                    // This row's check comes from checkedSectionIds, separate from the items' own
                    // checks.
                    item(key = "section_sub_${ui.id}") {
                        SectionSubCell(
                            childCount = ui.childCount,
                            isChecked = uiState.checkedSectionIds.contains(ui.id),
                            onClick = { onToggleCheckSection(ui.id) }
                        )
                    }
                }
                is UiAddToItem.Item -> {
                    // Adding sectionId keeps keys distinct when one item id appears under two
                    // sections.
                    item(key = "item_${ui.sectionId}_${ui.id}") {
                        ItemCell(
                            name = ui.name,
                            amount = ui.amount,
                            notes = ui.notes,
                            checked = uiState.checkedItemIds.contains(ui.id),
                            onClick = { onCheckItem(ui) }
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
