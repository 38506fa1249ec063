/*
 * Copies the current list under a new name and returns what the copy use case gives back.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems

suspend fun ShoppinglistViewModel.copyShoppinglistResponse(name: String): ShoppinglistWithItems =
    copyShoppinglistUseCase(shoppinglistId, name)
