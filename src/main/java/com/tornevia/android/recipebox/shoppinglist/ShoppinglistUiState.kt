/*
 * Holds everything the shopping list screen renders as one immutable value; the getters and
 * isEmpty derive flags and text from its fields.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class ShoppinglistUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val barTitle: String = "购物清单",
    val uncheckedItems: Map<String, List<UiShoppinglistItem>> = mapOf(),
    val checkedItems: List<UiShoppinglistItem> = listOf(),
    val sort: ShoppinglistSort = ShoppinglistSort.CATEGORY,
    val totals: Int = 0,
    val isDefaultList: Boolean = false,
    val actionDialog: ShoppinglistActionDialog? = null,
    val listIsUndefined: Boolean = true
) {
    val isLoading: Boolean get() = loadingState is LoadingState.Loading
    val listHeadTitle: String get() = "共 $totals"
    /**
     * True only when both collections are empty, regardless of loadingState or totals.
     */
    fun isEmpty() = uncheckedItems.isEmpty() && checkedItems.isEmpty()
}
