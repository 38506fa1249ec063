/*
 * Immutable screen state for creating a shopping list: loading and success flags, a one-shot
 * failure, the created list with its items, and the entered name.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.presentation.Event

data class CreateShoppinglistViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val result: ShoppinglistWithItems? = null,
    val name: String = ""
)
