/*
 * Immutable screen snapshot: the view model replaces it through copy, changing only the fields
 * each step needs.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.presentation.Event

data class CopyShoppinglistViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val result: ShoppinglistWithItems? = null,
    val name: String = ""
)
