/*
 * Holds one immutable snapshot of the screen: the footer status, the loaded lists and the latest
 * failure. The view model replaces it with a copy on every change.
 */
package com.tornevia.android.recipebox.shoppinglistlists.presentation

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading

data class ShoppinglistsViewState(
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<ShoppinglistWithCount> = emptyList(),
    val failure: Event<Throwable>? = null
)
