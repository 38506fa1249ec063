/*
 * Holds the shopping list body state: the footer loading indicator, the displayed items, and an
 * optional failure wrapped in an Event, which is null when there is none.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiShoppinglistItem

data class ShoppinglistViewState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiShoppinglistItem> = emptyList(),
    val failure: Event<Throwable>? = null
)
