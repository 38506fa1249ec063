package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems

suspend fun ShoppinglistViewModel.requestShoppinglistResponse(listId: Long): ShoppinglistWithItems {
    // Push pending item changes before fetching the list
    if (syncItems.isNotEmpty()) {
        // If this sync throws, the fetch is skipped and the exception propagates.
        syncShoppinglistUseCase(syncItems)
    }
    return requestShoppinglistUseCase(listId)
}
