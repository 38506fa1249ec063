/*
 * Lays out the shopping list as lazy column items from one UI state snapshot, in a fixed order: an
 * error card if loading failed, the sort header, the unchecked groups, the checked section, an
 * empty card if the state is empty, and an end spacer. Callbacks and sheet flags pass down to the
 * row classes that use them.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.tornevia.android.recipebox.common.domain.LoadingState

internal class ShoppinglistLazyListContent(
    private val uiState: ShoppinglistUiState,
    private val onRetry: () -> Unit,
    private val showSortActionSheet: MutableState<Boolean>,
    private val onShowItemEditor: (Long) -> Unit,
    private val onCheckedCard: (Long, Boolean) -> Unit,
    private val showCheckedHeadActionSheet: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        if (uiState.loadingState is LoadingState.Error) {
            // Shown only while the loading state is an error; onRetry reaches ErrorItem.
            lazyColumn.item(key = "loading_card", content = { ErrorItem(uiState, onRetry)(this) })
        }
        lazyColumn.item(key = "list_header", content = { SortHeader(uiState, showSortActionSheet)(this) })
        // Each entry pairs a group with its rows, destructured as (group, items).
        uiState.uncheckedItems.forEach { (group,items) ->
            lazyColumn.item(
                key = "section_$group",
                content = { SectionHeaderItem(group)(this) }
            )
            items.forEachIndexed { idx,item ->
                lazyColumn.item(
                    key = "idx_${item.id}",
                    content = { UncheckedItemContent(item, onShowItemEditor, onCheckedCard)(this) }
                )
                lazyColumn.item(
                    key = "${group}_divider_$idx",
                    content = ComposableSingletonsShoppinglistScreenKt.uncheckedItemDivider
                )
            }
            lazyColumn.item(
                key = "section_${group}_spacer",
                content = ComposableSingletonsShoppinglistScreenKt.sectionSpacer
            )
        }
        // The checked head and rows appear only if at least one item is checked.
        if (uiState.checkedItems.isNotEmpty()) {
            lazyColumn.item(
                key = "checked_head",
                content = { CheckedHeadContent(showCheckedHeadActionSheet)(this) }
            )
            uiState.checkedItems.forEachIndexed { idx,item ->
                lazyColumn.item(
                    key = "idx_${item.id}",
                    content = { CheckedItemContent(item, onShowItemEditor, onCheckedCard)(this) }
                )
                lazyColumn.item(
                    key = "checked_divider_$idx",
                    content = ComposableSingletonsShoppinglistScreenKt.checkedItemDivider
                )
            }
        }
        if (uiState.isEmpty()) {
            lazyColumn.item(
                key = "empty_section",
                content = ComposableSingletonsShoppinglistScreenKt.emptyCard
            )
        }
        // Added in every case, so the list always ends with this spacer.
        lazyColumn.item(
            key = "end_spacer",
            content = ComposableSingletonsShoppinglistScreenKt.endSpacer
        )
    }
}
